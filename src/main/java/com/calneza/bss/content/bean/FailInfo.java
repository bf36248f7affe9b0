/*
 * Pairs a string value with an isRemove flag. The only constructor requires both values, and the
 * setters change them later. Under the JavaBeans naming rule, isRemove/setRemove form a boolean
 * property named remove.
 */
package com.calneza.bss.content.bean;

import java.io.Serializable;

public class FailInfo implements Serializable {
    private String value;
    private boolean isRemove;

    public FailInfo(String value,boolean isRemove) {
        this.value = value;
        this.isRemove = isRemove;
    }

    public String getValue() {
        return value;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

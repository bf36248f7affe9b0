/*
 * Serializable record of two integer amounts and a list of untyped items, which readers must cast
 * themselves.
 */
package com.calneza.common.bean;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {
    private static final long serialVersionUID = -3722958855373880429L;

    public int gold;
    public int diamonds;
    public List<Object> prop;
}

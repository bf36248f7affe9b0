/*
 * Built only through Builder, whose enabled starts as false until setEnabled is called. build
 * copies the value into an immutable FlagBean, which has no getter for it.
 */
package com.calneza.bss.login.bean;

/**
 * Options handed to BaseLogin.finishLogin.
 */
public class FlagBean {
    private final boolean enabled;

    private FlagBean(Builder builder) {
        this.enabled = builder.enabled;
    }

    public static class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public FlagBean build() {
            return new FlagBean(this);
        }
    }
}

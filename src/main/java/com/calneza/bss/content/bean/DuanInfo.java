package com.calneza.bss.content.bean;

/**
 * Reply of the tier settle; the raw JSON goes to the game, so data is only checked for presence.
 */
public class DuanInfo {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}

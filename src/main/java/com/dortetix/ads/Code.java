/*
 * Each error pairs a numeric string code with a Chinese description; callers pass both to onFail,
 * or pass the code with a message of their own.
 */
package com.dortetix.ads;

/**
 * Error codes the wrapper reports through LoadCallback.onFail.
 */
public enum Code {
    ERROR_ADS_TIME_OUT("-1001", "广告加载超时"),
    ERROR_NOT_SUPPORT_OPERATOR("-1002", "不支持的操作"),
    ERROR_CONDITION_NOT_MET("-1003", "条件不满足");

    public final String code;
    public final String desc;

    Code(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}

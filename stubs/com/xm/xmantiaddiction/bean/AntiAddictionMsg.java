// Stand-in for the XM anti-addiction state: status "1" not identified, "3" minor, "4" adult; overTime "0" free, "3" minor limits.
package com.xm.xmantiaddiction.bean;

public class AntiAddictionMsg {
    private String status;
    private String overTime;

    public AntiAddictionMsg(String status, String overTime) {
        this.status = status;
        this.overTime = overTime;
    }

    public String getStatus() {
        return status;
    }

    public String getOverTime() {
        return overTime;
    }
}

// Stand-in for the XM SDK's ShuMei settings.
package com.xm.thirdsdk.ashum;

public class ShuMeiParamConfig {
    private String organization;
    private String appid;

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOrganization() {
        return organization;
    }

    public String getAppid() {
        return appid;
    }
}

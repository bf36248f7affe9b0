// Stand-in for ShareInstall's internal config bean.
package com.sh.sdk.shareinstall.a;

public class a_2 {
    private final String appKey;

    public a_2(String appKey) {
        this.appKey = appKey;
    }

    /** The config as text. */
    public String a() {
        return "{\"appkey\":\"" + appKey + "\"}";
    }

    @Override
    public String toString() {
        return a();
    }
}

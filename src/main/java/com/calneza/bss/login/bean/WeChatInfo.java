/*
 * Read-only subset of WeChat's userinfo reply. sex is an int that reads 0 when missing, and the
 * string fields stay null when missing.
 */
package com.calneza.bss.login.bean;

/**
 * WeChat's sns/userinfo reply.
 */
public class WeChatInfo {
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}

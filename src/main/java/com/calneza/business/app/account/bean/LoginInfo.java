/*
 * Describes one login result from a platform: a platform number, an OAuth token whose uid serves
 * as the open id, profile fields and a binding flag. It is filled either by the six-argument
 * constructor or field by field through the setters on an instance made with the no-argument
 * constructor.
 */
package com.calneza.business.app.account.bean;

import java.io.Serializable;

/**
 * Carries user identity data returned from a third-party login platform
 * (e.g., OAuth token, OpenID, nickname, gender, avatar).
 */
public class LoginInfo implements Serializable {
    private static final long serialVersionUID = 1831777785983297756L;

    private String account;
    /**
     * Starts empty rather than null, so getUnionid returns an empty string until setUnionid is
     * called.
     */
    private String unionid = "";
    private String regDate;
    private String nickname;
    private String figureurl;
    private int platform;
    private int sex;
    private Oauth2AccessToken oauthToken;
    private String msg;
    /**
     * Defaults to true, so a record counts as bound until setBinding(false) is called.
     */
    private boolean isBinding = true;

    public LoginInfo() {}

    /**
     * Leaves account, msg and unionid at their defaults; callers set them afterwards if needed.
     */
    public LoginInfo(int platform, Oauth2AccessToken token, int sex,
                     String nickname, String regDate, String figureurl) {
        this.platform = platform;
        this.sex = sex;
        this.nickname = nickname;
        this.regDate = regDate;
        this.figureurl = figureurl;
        this.oauthToken = token;
    }

    public String getAccount() { return account; }

    public String getFigureurl() { return figureurl; }

    public String getMsg() { return msg; }

    public String getNickname() { return nickname; }

    public String getOpenId() {
        // Returns an empty string when no token has been set, for example after the no-argument
        // constructor, instead of dereferencing the null token.
        return oauthToken == null ? "" : oauthToken.getUid();
    }

    public int getPlatform() { return platform; }

    public String getRegDate() { return regDate; }

    public int getSex() { return sex; }

    public String getUnionid() { return unionid; }

    public boolean isBinding() { return isBinding; }

    public void setAccount(String account) { this.account = account; }

    public void setBinding(boolean binding) { isBinding = binding; }

    public void setFigureurl(String figureurl) { this.figureurl = figureurl; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setOauthToken(Oauth2AccessToken token) { this.oauthToken = token; }

    public void setPlatform(int platform) { this.platform = platform; }

    public void setRegDate(String regDate) { this.regDate = regDate; }

    public void setSex(int sex) { this.sex = sex; }

    public void setUnionid(String unionid) { this.unionid = unionid; }
}

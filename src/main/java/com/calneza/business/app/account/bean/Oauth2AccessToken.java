/*
 * Serializable holder for an OAuth login's uid, tokens and expiry, plus a pay token and the pf and
 * pfkey strings. Each string field starts as an empty string, so getters return that rather than
 * null until a setter stores something else.
 */
package com.calneza.business.app.account.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * OAuth token of a QQ, WeChat or YSDK login, kept by TokenStorage per platform.
 */
public class Oauth2AccessToken implements Serializable {
    private String uid = "";
    private String token = "";
    private String refreshToken = "";
    /**
     * Expiry as epoch milliseconds; 0 until it is set.
     */
    private long expiresTime;
    private String mPayToken = "";
    private String pf = "";
    private String pfkey = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    /**
     * Takes the lifetime in seconds, as the SDKs give it, and keeps the moment it runs out.
     */
    public void setExpiresIn(String expiresIn) {
        // Null, empty or "0" leaves expiresTime as it was. Example: "7200" gives now + 7,200,000
        // ms, and text that is not a whole number is logged and ignored.
        if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
            try {
                setExpiresTime(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public String getmPayToken() {
        return mPayToken;
    }

    public void setmPayToken(String payToken) {
        this.mPayToken = payToken;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }
}

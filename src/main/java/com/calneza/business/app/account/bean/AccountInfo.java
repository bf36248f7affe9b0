/*
 * Holds one account's identity strings, tokens and a map of LoginInfo records keyed by integer. It
 * is built from a map, an online flag and a current platform, and the rest is filled in through
 * setters. The constructor copies the given map's entries into its own map, and getAccountMap
 * hands out that same internal map, so callers that change it change this object.
 */
package com.calneza.business.app.account.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the current account snapshot including identity, tokens,
 * login-platform mapping, and online status.
 */
public class AccountInfo implements Serializable {

    private static final long serialVersionUID = 7622326531104992489L;

    private String mAccid;
    private String mLoginToken;
    private String mMid;
    private String mTsid;
    private String mMobile;
    private String mInviteCode;
    /**
     * Final and created here, so getAccountMap never returns null, even when the constructor
     * receives an empty map; a null map passed to the constructor throws from putAll.
     */
    private final Map<Integer, LoginInfo> mAccountMap = new HashMap<>();
    private boolean mIsOnLine;
    private boolean haveInvited;
    private boolean mIsNeedAutoLogin = false;
    private int mIntCurPlatform;
    private String playId;
    /**
     * isOnLine() reads this field, which both the constructor and setOnLine write; the constructor
     * also gives mIsOnLine the same value.
     */
    private boolean isOnLine;

    public AccountInfo(Map<Integer, LoginInfo> map, boolean isAllOnline, int curPlatform) {
        mAccountMap.putAll(map);
        this.mIsOnLine = isAllOnline;
        this.isOnLine = isAllOnline;
        this.mIntCurPlatform = curPlatform;
    }

    public String getAccid() { return mAccid; }

    public Map<Integer, LoginInfo> getAccountMap() { return mAccountMap; }

    public int getCurPlatform() { return mIntCurPlatform; }

    public String getInviteCode() { return mInviteCode; }

    public String getLoginToken() { return mLoginToken; }

    public String getMid() { return mMid; }

    public String getMobile() { return mMobile; }

    public String getPlayId() { return playId; }

    public String getTsid() { return mTsid; }

    public boolean isHaveInvited() { return haveInvited; }

    public boolean isOnLine() { return isOnLine; }

    public void setAccid(String accid) { this.mAccid = accid; }

    public void setHaveInvited(boolean invited) { this.haveInvited = invited; }

    public void setInviteCode(String inviteCode) { this.mInviteCode = inviteCode; }

    public void setLoginToken(String token) { this.mLoginToken = token; }

    public void setMid(String mid) { this.mMid = mid; }

    public void setMobile(String mobile) { this.mMobile = mobile; }

    public void setNeedAutoLogin(boolean autoLogin) { this.mIsNeedAutoLogin = autoLogin; }

    public void setOnLine(boolean online) { this.isOnLine = online; }

    public void setPlayId(String playId) { this.playId = playId; }

    public void setTsid(String tsid) { this.mTsid = tsid; }
}

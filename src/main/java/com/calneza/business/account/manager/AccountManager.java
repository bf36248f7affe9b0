/*
 * Holds the signed-in account for the whole process in one lazily built instance, which loads the
 * account once from AccountStorage when it is created and replaces it through updateAccount.
 * Getters for account fields return an empty string or false unless isLoggedIn holds. isLoggedIn
 * needs three things: an account is loaded, the current platform has an entry in the account map,
 * and the account is marked online. Each update saves the new account, calls
 * DeviceInfo.getUserExtraJson, posts the caller's event if there is one, and then always posts
 * event 43 on the EventBus. VIP state, VIP time and the VIP entrance flag are kept in Prefs, not
 * in the account.
 */
package com.calneza.business.account.manager;

import android.content.Context;

import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.account.bean.AccountInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.account.storage.AccountStorage;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;

import java.util.Map;

public class AccountManager {
    /**
     * Null when nothing was stored or the stored JSON could not be parsed, so readers check it
     * before use.
     */
    private AccountInfo accountInfo;
    private static volatile AccountManager instance;

    private Context context;

    private AccountManager(Context ctx) {
        // Keeping only the application context means this long-lived singleton holds no reference
        // to an Activity.
        this.context = ctx.getApplicationContext();
        readAccount(context);
    }

    /**
     * Uses double-checked locking, so only the first caller's context is used and later ctx
     * arguments are ignored.
     */
    public static AccountManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private synchronized void readAccount(final Context ctx) {
        accountInfo = AccountStorage.loadAccount(ctx);
    }

    /**
     * Looks up the account map using the current platform as the key; returns null when no account
     * is loaded or that platform has no entry.
     */
    public LoginInfo getCurrentLoginInfo() {
        LoginInfo loginInfo = null;

        if (accountInfo != null) {
            int curPlatform = accountInfo.getCurPlatform();
            loginInfo = accountInfo.getAccountMap().get(curPlatform);
        }

        return loginInfo;
    }

    public int getCurPlatform() {
        // -1 means no account is loaded, while 0 is what isPlatformDefault treats as the default
        // platform.
        int curPlatform = -1;
        if (accountInfo != null) {
            curPlatform = accountInfo.getCurPlatform();
        }
        return curPlatform;
    }

    public String getInviteCode() {
        if (!isLoggedIn()) return "";
        return accountInfo.getInviteCode();
    }

    public String getLoginToken() {
        if (!isLoggedIn()) return "";
        return accountInfo.getLoginToken();
    }

    public String getMobile() {
        if (!isLoggedIn()) return "";
        return accountInfo.getMobile();
    }

    public String getMid() {
        if (!isLoggedIn()) return "";
        return accountInfo.getMid();
    }

    public String getFigureUrl() {
        // The URL comes from the preferred entry, so it can belong to a different platform than
        // the current one; the same holds for getNickname.
        LoginInfo loginInfo = getPreferredLoginInfo();
        if (loginInfo != null) {
            return loginInfo.getFigureurl();
        }
        return "";
    }

    /**
     * 按平台 35、2、3 的顺序获取登录信息，都没有时返回当前平台登录信息
     */
    public LoginInfo getPreferredLoginInfo() {
        // Also returns null when the account map is null. The final fallback is never null here,
        // because isLoggedIn has already found the current platform's entry.
        if (!isLoggedIn()) return null;
        Map<Integer, LoginInfo> infoMap = accountInfo.getAccountMap();
        if (infoMap == null) return null;
        if (infoMap.containsKey(35)) {
            return infoMap.get(35);
        } else if (infoMap.containsKey(2)) {
            return infoMap.get(2);
        } else if (infoMap.containsKey(3)) {
            return infoMap.get(3);
        } else {
            return getCurrentLoginInfo();
        }
    }

    public String getNickname() {
        LoginInfo loginInfo = getPreferredLoginInfo();
        if (loginInfo != null) {
            return loginInfo.getNickname();
        }
        return "";
    }

    public String getTsid() {
        if (!isLoggedIn()) return "";
        return accountInfo.getTsid();
    }

    public long getVipTime() {
        // Kept in Prefs rather than in the account, so neither logout nor updateAccount changes
        // it; returns 0 when it was never set.
        return Prefs.getLong("key_vip_time",0);
    }

    public boolean isHaveInvited() {
        if (!isLoggedIn()) return false;
        return accountInfo.isHaveInvited();
    }

    /**
     * All three checks are needed; for example, a loaded account that is online but has no entry
     * for its current platform still counts as logged out.
     */
    public boolean isLoggedIn() {
        if (accountInfo == null) return false;
        LoginInfo loginInfo = getCurrentLoginInfo();
        if (loginInfo == null) return false;
        return accountInfo.isOnLine();
    }

    public boolean isShowVipEntrance() {
        return Prefs.getBoolean("isShowVipEntrance",false);
    }

    public boolean isVip() {
        return Prefs.getBoolean("isVip",false);
    }

    public boolean isPlatformDefault() {
        return getCurPlatform() == 0;
    }

    public void logout() {
        if (accountInfo == null) return;
        // The anti-addiction login state is cleared on both paths, before the branch.
        AntiAddictionController.getInstance().setLoggedIn(false);

        // On platform 0 the local account is left unchanged and only event 6 is posted. On other
        // platforms auto-login and online are switched off, and the account is saved and broadcast
        // with code 6.
        if (isPlatformDefault()) {
            EventMessage message = new EventMessage();
            message.setWhat(6);
            EventBus.getInstance().postEvent(message);
        } else {
            accountInfo.setNeedAutoLogin(false);
            accountInfo.setOnLine(false);
            updateAccountWithCode(accountInfo, 6);

        }
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setShowVipEntrance(boolean show) {
        Prefs.putBooleanSync("isShowVipEntrance",show);
    }

    public void setVip(boolean isVip) {
        Prefs.putBooleanSync("isVip",isVip);
    }

    /**
     * The account is set in memory before it is saved and before any event is posted, so observers
     * that read getAccountInfo see the new value. The method is synchronized, so concurrent
     * updates save in the same order they were set.
     */
    public synchronized void updateAccount(final AccountInfo account, final EventMessage message) {
        setAccountInfo(account);
        AccountStorage.saveAccount(context, account);
        DeviceInfo.getUserExtraJson();
        if (message != null)
            EventBus.getInstance().postEvent(message);
        // Posted on every update, whether or not the caller passed a message.
        EventMessage updatePermissionEvent = new EventMessage();
        updatePermissionEvent.setWhat(43);
        EventBus.getInstance().postEvent(updatePermissionEvent);
    }

    private void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Unlike getCurrentLoginInfo, this selects the entry by an explicit login type and does not
     * require the account to be online.
     */
    public LoginInfo getLoginInfo(int loginType) {
        if (accountInfo != null) {
            return accountInfo.getAccountMap().get(loginType);
        } else {
            return null;
        }
    }

    public String getAccid() {
        if (!isLoggedIn()) return "";
        return accountInfo.getAccid();
    }

    public synchronized void updateAccountWithCode(AccountInfo account, int code) {
        // Wraps the code in a new message whose obj stays null.
        EventMessage message = new EventMessage();
        message.setWhat(code);
        updateAccount(account, message);
    }

    public void setHaveInvited(boolean isInvited) {
        if (!isLoggedIn()) {
            return;
        }
        // Changes only the in-memory account; nothing is saved until the next updateAccount.
        accountInfo.setHaveInvited(isInvited);
    }

    public void setVipTime(long vipTime) {
        Prefs.putLong("key_vip_time",vipTime);
    }
}

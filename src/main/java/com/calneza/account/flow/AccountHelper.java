package com.calneza.account.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.calneza.bss.login.model.MarkLoginModel;
import com.calneza.bss.login.model.VisitorLoginModel;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.AccountInfo;
import com.calneza.event.EventLog;

/**
 * Start-up login. A known account logs in again with its token (event 3, or 18 for a visitor);
 * without one the device logs in as a visitor (event 18).
 */
public class AccountHelper {

    public static void reportAccount(Activity activity, String errorPrefix) {
        AccountManager manager = AccountManager.getInstance(activity);
        AccountInfo accountInfo = manager.getAccountInfo();
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getLoginToken())) {
            new MarkLoginModel().requestLoginByMark(accountInfo.getLoginToken(), manager.getCurPlatform(), "0");
        } else {
            new VisitorLoginModel().visitorLogin(errorPrefix == null ? "start" : errorPrefix);
        }
    }

    /**
     * A visitor whose token login failed gets a fresh visitor login, so the device keeps an
     * account. The failure is logged first.
     */
    public static boolean isValidAccount(String msg) {
        EventLog.INSTANCE.record(msg, "");
        return new VisitorLoginModel().visitorLogin("mark" + msg);
    }
}

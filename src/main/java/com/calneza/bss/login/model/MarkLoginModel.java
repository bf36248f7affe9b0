/*
 * Logs in again with a stored token. requestLoginByMark posts the token with only_mark and the
 * common params, and LoginCallback routes the reply to completeMarkLogin or handleLoginFailure.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.account.flow.AccountHelper;
import com.calneza.event.EventLog;
import com.calneza.base.config.FeatureGate;
import com.calneza.bss.login.bean.FlagBean;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class MarkLoginModel extends BaseLogin{
    /**
     * Application context from AppState, read when the model is created.
     */
    private Context context = AppState.getContext();
    public void requestLoginByMark(String token, int loginType,String onlyMark) {
        Map<String, String> params = new HashMap<>();
        params.put("", token);
        params.put("only_mark", onlyMark);
        params.putAll(getCommonParams());
        ApiClient.postPhp(ApiUrls.loginWithTokenUrl, params, new LoginCallback(this, loginType));
    }

    /**
     * When flag A or D is on and the current platform is the default one, the message goes to
     * AccountHelper.isValidAccount and logout is not called here. Otherwise the message is
     * recorded in EventLog and the account is logged out.
     */
    final void handleLoginFailure(String msg) {
       if((FeatureGate.isFlagA() || FeatureGate.isFlagD()) && AccountManager.getInstance(AppState.getContext()).isPlatformDefault()) {
           AccountHelper.isValidAccount(msg);
        }else {
           EventLog.INSTANCE.record(msg, "");
           AccountManager.getInstance(context).logout();
        }
    }

    final void completeMarkLogin(LoginResponseInfo responseInfo, int loginType) {
        if (responseInfo.getData() == null) {
            return;
        }
        FlagBean.Builder builder = new FlagBean.Builder();
        builder.setEnabled(true);
        FlagBean flagBean = builder.build();
        // isMarkLogin true makes finishLogin send event 3 for non-zero types and leave the
        // anti-addiction flag alone.
        super.finishLogin(context, responseInfo, loginType, true, flagBean);

        // The event log is cleared only after a mark login whose response has data.
        EventLog.INSTANCE.clear();
    }
}

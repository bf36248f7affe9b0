/*
 * Starts a visitor login with the common parameters and finishes it after the cooling-off check.
 * visitorLogin posts the request with VisitorLoginCallback, and a "0" reply comes back to
 * handleLoginSuccess. That method hands it to VisitorCoolingOffCallback, which calls
 * finishVisitorLogin.
 */
package com.calneza.bss.login.model;

import android.content.Context;

import com.calneza.bss.login.bean.FlagBean;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ApiClient;

import java.util.HashMap;

public class VisitorLoginModel extends BaseLogin {
    /**
     * Taken from AppState when the model is created, not passed in by the caller.
     */
    private Context context = AppState.getContext();

    final void handleLoginSuccess(LoginResponseInfo loginResponseInfo) {
        checkCoolingOff(this.context, loginResponseInfo, new VisitorCoolingOffCallback(this, loginResponseInfo));
    }

    public boolean visitorLogin(String errorPrefix) {
        HashMap<String, String> params = new HashMap<>(getCommonParams());
        EventMessage statTask = new EventMessage();
        statTask.setWhat(6);
        ApiClient.postPhp(ApiUrls.visitorLoginUrl, params, new VisitorLoginCallback(this, errorPrefix, statTask));
        // Returns true as soon as postPhp returns, and the outcome arrives later through the
        // callback.
        return true;
    }

    void finishVisitorLogin(LoginResponseInfo loginInfo) {
        LoginResponseInfo.DataBean data = loginInfo.getData();
        if (data == null) {
            return;
        }
        FlagBean.Builder builder = new FlagBean.Builder();
        builder.setEnabled(false);
        FlagBean extraInfo = builder.build();
        super.finishLogin(this.context, loginInfo, 0, false, extraInfo);
        // The visitor flag is written only after finishLogin returns, and not at all when the
        // reply has no data.
        Prefs.putBooleanSync("key_is_judged_visitor", true);
    }
}

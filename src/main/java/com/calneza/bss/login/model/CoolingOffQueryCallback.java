/*
 * Reads the server's cooling-off status reply and routes it. Normal status lets login go on,
 * cooling-off status opens the confirmation dialog, and any other status ends the login as
 * cancelled. A network failure, an empty body, a non-zero code or a parse error all show the
 * query-failed dialog.
 */
package com.calneza.bss.login.model;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.account.flow.LoginBackground;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.json.JSONObject;

class CoolingOffQueryCallback implements ResponseCallback {
    final BaseLogin owner;
    final BaseLogin.CoolingOffCallback listener;
    final Context context;
    final LoginResponseInfo loginResponseInfo;

    CoolingOffQueryCallback(BaseLogin owner, BaseLogin.CoolingOffCallback listener, Context context, LoginResponseInfo loginResponseInfo) {
        this.owner = owner;
        this.listener = listener;
        this.context = context;
        this.loginResponseInfo = loginResponseInfo;
    }

    @Override
    public void onFailure(String errStr) {
        owner.showQueryFailedDialog(context, listener);
    }

    @Override
    public void onSuccess(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.optString("code");
                // Only code "0" returns early; every other path falls through to the query-failed
                // dialog at the end.
                if ("0".equals(code)) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // When the data object is missing, optString throws a NullPointerException.
                    // The catch turns it into the query-failed dialog.
                    String status = data.optString("status");
                    if (BaseLogin.CoolingOffState.NORMAL.state.equals(status)) {
                        LoginBackground.removeLoginBackground("cooling off state normal login");
                        owner.notifyResult(listener, BaseLogin.CoolingOffState.NORMAL, true);
                    } else if (BaseLogin.CoolingOffState.COOLING_OFF_PERIOD.state.equals(status)) {
                        owner.showCoolingOffDialog(context, data.optString("desc"), loginResponseInfo,
                                BaseLogin.CoolingOffState.COOLING_OFF_PERIOD, listener);
                    } else {
                        // Any status other than "0" or "1", including an empty one, counts as
                        // logged off.
                        ToastShortcuts.showLongToastRes(R.string.str_account_cancelled);
                        owner.notifyResult(listener, BaseLogin.CoolingOffState.LOGGED_OFF, false);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        owner.showQueryFailedDialog(context, listener);
    }
}

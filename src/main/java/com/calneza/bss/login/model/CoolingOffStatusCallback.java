/*
 * Turns the reply to a cooling-off cancel request into a success flag. The flag is true only when
 * the JSON code is "0", and false on any other code or on an unparsable body.
 */
package com.calneza.bss.login.model;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONObject;

class CoolingOffStatusCallback implements ResponseCallback {
    final BaseLogin owner;
    final BaseLogin.CoolingOffCallback listener;
    final BaseLogin.CoolingOffState state;

    CoolingOffStatusCallback(BaseLogin owner, BaseLogin.CoolingOffCallback listener, BaseLogin.CoolingOffState state) {
        this.owner = owner;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void onFailure(String errStr) {
        // A network failure only shows a toast and never calls notifyResult, so the listener gets
        // no result.
        ToastShortcuts.showLongToast(errStr);
    }

    @Override
    public void onSuccess(String response) {
        boolean isSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            isSuccess = "0".equals(code);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        owner.notifyResult(listener, state, isSuccess);
    }
}

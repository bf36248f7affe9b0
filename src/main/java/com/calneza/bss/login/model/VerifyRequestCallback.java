/*
 * Handles the reply to SmsVerifyModel.clearRiskState by decrypting it, reading its code and
 * message as JSON, and telling the model's listener. Code "0" calls onComplete and then toasts the
 * server message, and any other code goes to onResponse with the code and message.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.json.JSONObject;

class VerifyRequestCallback implements ResponseCallback {
    final SmsVerifyModel model;

    VerifyRequestCallback(SmsVerifyModel model) {
        this.model = model;
    }

    @Override
    public void onFailure(String err) {
        // Network failures only show a toast, and the listener hears nothing.
        ToastShortcuts.showLongToastRes(R.string.bad_net_work);
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // Decrypt and parse errors are caught and printed, so such replies, like empty ones, end
        // without any listener call.
        try {
            String bodyStr = PhpParamCipher.decryptString(body);
            JSONObject json = new JSONObject(bodyStr);
            String msg = json.optString("message");
            String code = json.optString("code");
            if ("0".equals(code)) {
                if (this.model.listener != null) {
                    this.model.listener.onComplete();
                }
                ToastShortcuts.showLongToast(msg);
                return;
            }
            if (this.model.listener != null) {
                this.model.listener.onResponse(code, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

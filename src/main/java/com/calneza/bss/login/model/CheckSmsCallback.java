/*
 * Handles the reply to the SMS code check sent by SmsVerifyModel.checkSmsCode: it decrypts the
 * body, reads its code and message as JSON, and reports to the model's listener. A code of "0"
 * hands the data object's verify_str to onRequestSuccess, and any other code goes to onResponse
 * with the server message.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.json.JSONObject;

class CheckSmsCallback implements ResponseCallback {
    final SmsVerifyModel model;

    CheckSmsCallback(SmsVerifyModel model) {
        this.model = model;
    }

    /**
     * Network failures only show a toast, and the listener is not called.
     */
    @Override
    public void onFailure(String err) {
        ToastShortcuts.showLongToastRes(R.string.bad_net_work);
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // Decrypt and JSON errors are caught and printed, so a malformed reply, like an empty
        // body, reaches no listener.
        try {
            String bodyStr = PhpParamCipher.decryptString(body);
            JSONObject json = new JSONObject(bodyStr);
            String msg = json.optString("message");
            String code = json.optString("code");
            if ("0".equals(code)) {
                JSONObject data = json.optJSONObject("data");
                // A "0" reply without a data object calls nothing.
                if (this.model.listener != null && data != null) {
                    this.model.listener.onRequestSuccess(data.optString("verify_str"));
                }
            } else if (this.model.listener != null) {
                this.model.listener.onResponse(code, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

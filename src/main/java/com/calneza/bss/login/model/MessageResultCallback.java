/*
 * Handles a MobileLoginModel reply that carries only a code and a message. Code "0" calls the
 * listener's onComplete and shows the message as a toast; any other code goes to onResponse.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONObject;

class MessageResultCallback implements ResponseCallback {
    final MobileLoginModel owner;

    MessageResultCallback(MobileLoginModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String errStr) {
        // A network failure only shows a toast; the listener is not told.
        ToastShortcuts.showLongToastRes(R.string.bad_net_work);
    }

    @Override
    public void onSuccess(String response) {
        // An empty body is ignored, and decrypt or JSON errors are printed. In both cases the
        // listener hears nothing.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            String decrypt = PhpParamCipher.decryptString(response);
            JSONObject jsonObject = new JSONObject(decrypt);
            String message = jsonObject.optString("message");
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                if (owner.listener != null) {
                    owner.listener.onComplete();
                }
                ToastShortcuts.showLongToast(message);
            } else {
                if (owner.listener != null) {
                    owner.listener.onResponse(code, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Decrypts the feedback reply, reads its JSON code and calls onFeedbackResult only when the code
 * is "0". Other codes and unparseable JSON produce no callback, and a network failure shows a long
 * toast. Each path resets the manager's loading flag so another submission can start.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackResponseHandler implements ResponseCallback {

    final FeedbackManager owner;

    FeedbackResponseHandler(FeedbackManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // An empty body or a cleared listener skips decryption entirely.
        if (TextUtils.isEmpty(result) ||
                owner.listener == null) {
            owner.loading = false;
            return;
        }
        String json = PhpParamCipher.decryptString(result);
        try {
            JSONObject obj = new JSONObject(json);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                if (owner.listener != null) {
                    owner.listener.onFeedbackResult("");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
        ToastShortcuts.showLongToast("");
    }
}

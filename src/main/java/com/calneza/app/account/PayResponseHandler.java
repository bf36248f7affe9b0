/*
 * Turns the order reply into exactly one listener call: a non-empty body is decrypted and passed
 * to onPaySuccess, while an empty body or a network failure calls onPayFailure. loading is reset
 * before the callback, so the listener can submit again from inside it.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;

class PayResponseHandler implements ResponseCallback {

    final PayManager owner;

    PayResponseHandler(PayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        owner.loading = false;
        if (!TextUtils.isEmpty(result)) {
            if (owner.listener != null) {
                String json = PhpParamCipher.decryptString(result);
                owner.listener.onPaySuccess(json);
                return;
            }
        }
        if (owner.listener != null) {
            owner.listener.onPayFailure();
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
        if (owner.listener != null) {
            owner.listener.onPayFailure();
        }
    }

}

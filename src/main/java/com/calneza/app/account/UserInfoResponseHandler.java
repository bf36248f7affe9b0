/*
 * Parses the balance reply through BalanceManager.parseUserInfo and passes a non-null UserInfo to
 * balanceSuccess. An empty body, a missing listener or a network failure only clears loading, so
 * the caller gets no callback for those outcomes.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.content.bean.UserInfo;
import com.calneza.business.net.ResponseCallback;

class UserInfoResponseHandler implements ResponseCallback {

    final BalanceManager owner;

    UserInfoResponseHandler(BalanceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        if (TextUtils.isEmpty(result) ||
                owner.listener == null) {
            owner.loading = false;
            return;
        }
        UserInfo userInfo = owner.parseUserInfo(result);
        if (userInfo != null && owner.listener != null) {
            owner.listener.balanceSuccess(userInfo);
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
    }

}

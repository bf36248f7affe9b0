/*
 * Acts on the reply to the token check started in BaseLogin. A refresh value of "1" logs the
 * account out; any other value, a null bean or a failure does nothing.
 */
package com.calneza.bss.login.model;

import com.calneza.bss.login.bean.DouYinTokenBean;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.network.HttpCallback;

class TokenRefreshCallback extends HttpCallback<DouYinTokenBean> {
    final BaseLogin login;

    TokenRefreshCallback(BaseLogin owner) {
        this.login = owner;
    }

    @Override
    public void onSuccess(DouYinTokenBean bean) {
        try {
            if (bean == null || !"1".equals(bean.refresh)) {
                return;
            }
            // Logout errors are printed and swallowed, like every other exception in this
            // callback.
            AccountManager.getInstance(AppState.getContext()).logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorCode, String message) {
    }
}

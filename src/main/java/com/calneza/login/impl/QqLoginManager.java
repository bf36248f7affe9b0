/*
 * Holds the single QQ login session. startLogin remembers the listener and opens the QQ login
 * activity. Results return through onAuthResult or notifyLoginSuccess, which forward to that
 * listener. Only the latest listener is kept, so a new login takes over the callback.
 */
package com.calneza.login.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.account.token.TokenStorage;
import com.calneza.bss.login.view.activity.QQLoginActivity;
import com.calneza.business.AppState;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.account.bean.Oauth2AccessToken;

public class QqLoginManager {
    private static QqLoginManager instance;
    private Oauth2AccessToken token;
    private Context context;
    private LoginListener callback;

    private QqLoginManager() {
        context = AppState.getContext();
        // The stored type-3 token is loaded once at creation and not read again in this class.
        token = TokenStorage.loadToken(context, 3);
    }

    public static QqLoginManager getInstance() {
        if (null == instance) {
            synchronized (QqLoginManager.class) {
                if (null == instance) {
                    instance = new QqLoginManager();
                }
            }
        }
        return instance;
    }

    public void startLogin(Activity activity, LoginListener callback) {
        this.callback = callback;
        activity.startActivity(new Intent(activity, QQLoginActivity.class));
    }

    public void onAuthResult(int result) {
        // Result 1 maps to error -3 and result 2 to error -2, both with type 3 and an empty
        // message. Other values are ignored.
        if (result == 1) {
            if (callback != null) {
                callback.onLoginFailed(3, -3, "");
            }
        } else if (result == 2) {
            if (callback != null) {
                callback.onLoginFailed(3, -2, "");
            }
        }
    }

    public void notifyLoginSuccess(LoginInfo loginInfo) {
        if (callback != null) {
            callback.onLoginSuccess(loginInfo);
        }
    }
}

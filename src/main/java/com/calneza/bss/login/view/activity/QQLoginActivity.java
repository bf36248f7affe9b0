/*
 * Activity that starts a QQ login on creation and routes the result back through onActivityResult.
 * tencent comes from TencentProvider, login uses scope "all" with loginListener, and
 * onActivityResult passes the returned intent to Tencent.onActivityResultData with that same
 * listener. The nested LoginListener finishes the activity and reports a result code to
 * QqLoginManager on cancel, on error and on a null or empty response; reportLoginInfo hands a
 * LoginInfo to the manager's success notice.
 */
package com.calneza.bss.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.util.qq.TencentProvider;
import com.calneza.login.impl.QqLoginManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginActivity extends Activity {
    Tencent tencent;

    /**
     * Both listeners are built with this activity as a field initialiser, so they exist before
     * onCreate runs.
     */
    IUiListener loginListener = new QQTokenCallback(this);
    IUiListener fallbackListener = new QQUserInfoCallback(this);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the listener would never receive the login result.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tencent = TencentProvider.get(this).createTencent();
        // Must run after tencent is assigned on the line above.
        tencent.login(this, "all", loginListener);
    }


    class LoginListener implements IUiListener {

        @Override
        public void onWarning(int code) {
        }

        @Override
        public void onCancel() {
            // The activity finishes before the report; cancel reports 1, while error and empty
            // responses report 2.
            finish();
            reportLoginResult(1);
        }

        @Override
        public void onError(UiError e) {
            finish();
            reportLoginResult(2);
        }

        @Override
        public void onComplete(Object response) {
            // A null response or a JSON object with zero keys counts as an error and returns
            // before handleJsonResponse.
            if (response == null) {
                finish();
                reportLoginResult(2);
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse.length() == 0) {
                finish();
                reportLoginResult(2);
                return;
            }
            handleJsonResponse(jsonResponse);
        }

        protected void handleJsonResponse(JSONObject jsonResponse) {
            throw null;
        }

    }

    void reportLoginResult(int result) {
        QqLoginManager.getInstance().onAuthResult(result);
    }

    void reportLoginInfo(LoginInfo loginInfo) {
        QqLoginManager.getInstance().notifyLoginSuccess(loginInfo);
    }
}

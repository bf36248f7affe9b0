/*
 * Receives the outcome of the server-side third-party login that
 * YsdkLoginManager.handleLoginResult starts. Both outcomes first close the activity's loading
 * dialog. Failure toasts the server message and reopens the login dialog; success completes the
 * bridge callback, sets hasLoggedIn and posts two bus events.
 */
package app.dravebex;

import android.app.Activity;
import android.text.TextUtils;

import com.calneza.bss.nativeh5.dsbridge.callback.CompleteCallback;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.account.login.listener.LoginListener;

final class ThirdLoginCallback implements LoginListener {

    final Activity activity;

    final CompleteCallback bridgeCallback;

    ThirdLoginCallback(Activity activity, CompleteCallback bridgeCallback) {
        this.activity = activity;
        this.bridgeCallback = bridgeCallback;
    }

    @Override
    public void onLoginFailed(int loginType, int errCode, String msg) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastShortcuts.showLongToast(msg);
        }
        // showLoginFailed reads neither the message nor the code, so the toast above is the only
        // place msg reaches the user.
        YsdkLoginManager.showLoginFailed(activity, "", -1, bridgeCallback);
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
        if (bridgeCallback != null) {
            bridgeCallback.onComplete();
        }
        // While set, YsdkUserListener skips the user info query on a later success notification,
        // so the server login is not repeated.
        YsdkLoginManager.hasLoggedIn = true;
        EventBus.getInstance().postEvent(34);
        EventBus.getInstance().postEvent(32);
    }
}

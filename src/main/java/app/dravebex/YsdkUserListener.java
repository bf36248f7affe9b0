/*
 * Receives YSDK user notifications for the activity and bridge callback given to
 * initSdkWithCallback. Each login notification first stores its flag in
 * YsdkLoginManager.lastLoginFlag. Flag 0 then queries user info unless a server login already
 * succeeded, and 3103 only closes the loading dialog and shows a toast. Every other flag closes
 * the loading dialog and reopens the login dialog through showLoginFailed, with a local logout for
 * 3100, 3104 and 3105 and a toast for the rest. Relation and wakeup notifications are ignored.
 */
package app.dravebex;

import android.app.Activity;

import com.calneza.bss.nativeh5.dsbridge.callback.CompleteCallback;
import com.calneza.business.AppState;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.log.Logger;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

final class YsdkUserListener implements UserListener {

    final CompleteCallback bridgeCallback;

    final Activity activity;

    YsdkUserListener(Activity activity, CompleteCallback bridgeCallback) {
        this.activity = activity;
        this.bridgeCallback = bridgeCallback;
    }

    @Override
    public void OnRelationNotify(UserRelationRet userRelationRet) {

    }

    @Override
    public void OnLoginNotify(final UserLoginRet userLoginRet) {
        if (userLoginRet == null) {
            return;
        }
        // Stored for every flag before the switch, so promptLogin sees 3103 and does not open the
        // login dialog over the verification toast.
        YsdkLoginManager.lastLoginFlag = userLoginRet.flag;
        Logger.info("OnLoginNotify: " + userLoginRet.flag);
        switch (userLoginRet.flag) {
            // login missing or expired: clear the local account and ask to log in again
            case 3100:
            case 3104:
            case 3105:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                AccountManager.getInstance(AppState.getContext()).logout();
                // showLoginFailed does not display this message, so these three flags show no
                // toast, unlike the other failure cases.
                YsdkLoginManager.showLoginFailed(activity, "您尚未登录或者之前的登录已过期，请重试", userLoginRet.flag, bridgeCallback);
                break;

            // Each of these four cases toasts its own message about a missing or outdated QQ or
            // WeChat client, because showLoginFailed only reopens the dialog.
            case 1004:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("手机未安装手Q，请安装后重试");
                YsdkLoginManager.showLoginFailed(activity, "手机未安装手Q，请安装后重试", userLoginRet.flag, bridgeCallback);
                break;

            case 1005:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("手机手Q版本太低，请升级后重试");
                YsdkLoginManager.showLoginFailed(activity, "手机手Q版本太低，请升级后重试", userLoginRet.flag, bridgeCallback);
                break;

            case 2000:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("手机未安装微信，请安装后重试");
                YsdkLoginManager.showLoginFailed(activity, "手机未安装微信，请安装后重试", userLoginRet.flag, bridgeCallback);
                break;

            case 2001:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("手机微信版本太低，请升级后重试");
                YsdkLoginManager.showLoginFailed(activity, "手机微信版本太低，请升级后重试", userLoginRet.flag, bridgeCallback);
                break;
            // The login dialog stays closed here, and promptLogin also stays silent while 3103 is
            // the last flag, until resetState.
            case 3103:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("您的账号没有进行实名认证，请实名认证后重试");
                break;
            // Success: UserInfoQueryListener gets this listener and the result to continue the
            // login after the query for the login platform; once hasLoggedIn is set, repeats are
            // skipped.
            case 0:
                if (!YsdkLoginManager.hasLoggedIn) {
                    YSDKApi.queryUserInfo(ePlatform.getEnum(userLoginRet.platform), new UserInfoQueryListener(this, userLoginRet));
                }
                break;
            // Any flag not listed is treated as a generic login failure.
            default:
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                ToastShortcuts.showLongToast("登录失败");
                YsdkLoginManager.showLoginFailed(activity, "登录失败", userLoginRet.flag, bridgeCallback);
                break;
        }
    }

    @Override
    public void OnWakeupNotify(WakeupRet wakeupRet) {

    }
}

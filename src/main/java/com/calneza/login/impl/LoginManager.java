/*
 * Runs in-app login flows and reports each result to a bridge as a small JSON string: mobile
 * password or SMS code, QQ, WeChat and a channel login. One shared instance holds the flow state.
 * getInstance replaces the context, bridge and all three models and resets bindFlag on every call.
 * Mobile attempts go through loginModel, whose callbacks land in onComplete, onRequestSuccess and
 * onResponse. Error code 20 opens a captcha dialog built on demand; code 96 asks for confirmation
 * before submitLogin retries. Third-party logins go through ThirdPartyLoginManager, and
 * per-platform callbacks finish in notifySuccess or notifyFailure.
 */
package com.calneza.login.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.ishumei.smantifraud.SmAntiFraud;
import com.calneza.account.LoginCallback;
import com.calneza.account.flow.AccountApi;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.login.model.MobileLoginModel;
import com.calneza.bss.login.model.SmsVerifyModel;
import com.calneza.bss.login.model.UnusedLoginModel;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.bss.welcome.install.ShareInstallHelper;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.log.Logger;
import com.calneza.business.util.wechat.WxApiManager;
import com.calneza.common.view.widget.dialog.LoginDialog;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements LoginCallback, ShareInstallHelper.InstallCallback {

    ResponseCallback bridge;

    /**
     * Holds the account and password from the last login-dialog submit; submitLogin replays them
     * after a captcha confirmation.
     */
    String nickname;
    String password;
    Context context;
    MobileLoginModel loginModel;
    private SmsVerifyModel thirdPartyModel;
    private UnusedLoginModel wechatManager;
    private LoginDialog.Builder loginDialogBuilder;
    private static LoginManager instance;
    private boolean suppressUpdate = false;
    private WProgressDialogWithNoBg progressDialog;
    private boolean visitor;
    // 是否绑定手机号
    boolean bindFlag;
    // 获取数美验证码参数
    Dialog dialog;
    /**
     * The captcha views exist only while the dialog does. LoginDismissListener nulls the dialog,
     * container and web view together.
     */
    SmCaptchaWebView captchaWebView;
    RelativeLayout captchaContainer;
    /**
     * Written by CaptchaResultListener. captchaToken changes only when a pass arrives with a
     * non-empty token.
     */
    boolean captchaPassed;
    String captchaToken;
    /**
     * Sent with every registration. It starts as "0", CaptchaDialogListener switches it to "1",
     * and getInstance does not reset it.
     */
    String captchaStatus = "0";

    public static LoginManager getInstance(Context context, boolean suppressUpdate, ResponseCallback bridge) {
        if (null == instance) {
            synchronized (LoginManager.class) {
                if (null == instance) {
                    instance = new LoginManager();
                }
            }
        }
        // This runs on every call: each caller gets fresh models wired to this instance and a
        // cleared bindFlag, while the captcha fields keep their values.
        instance.context = context;
        instance.bridge = bridge;
        instance.visitor = AccountManager.getInstance(context).isPlatformDefault();
        // 初始化手机登录注册类
        instance.loginModel = new MobileLoginModel(context, instance);
        instance.thirdPartyModel = new SmsVerifyModel(context, instance);
        instance.wechatManager = new UnusedLoginModel(context, instance);
        // 为 true 时不更新昵称
        instance.suppressUpdate = suppressUpdate;
        // 初始化绑定手机号状态
        instance.bindFlag = false;
        return instance;
    }

    /**
     * 显示遮罩层
     */
    public void showProgress(boolean cancelable) {
        // The overlay is built lazily and dropped on dismiss, so it always belongs to the context
        // current when it was created.
        if (progressDialog == null) {
            progressDialog = ProgressDialogs.createProgressDialog(context);
        }
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭遮罩层
     */
    public void dismissProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 调用qq登录
     */
    public void loginWithQq(boolean bindMode) {
        // Unlike the WeChat and channel paths, QQ login shows no progress overlay here.
        ThirdPartyLoginManager.getInstance().login((Activity) context, bindMode, 3, new QqLoginCallback(this, bindMode));
    }

    /**
     * 调用微信登录
     */
    public void loginWithWeChat(boolean bindMode) {
        showProgress(true);
        // Without the WeChat app installed, the attempt fails at once with a toast and a failure
        // JSON.
        if (WxApiManager.getInstance(context).isWxInstalled()) {
            ThirdPartyLoginManager.getInstance().login((Activity) context, bindMode, 2, new WeChatLoginCallback(this, bindMode));
        } else {
            notifyFailure(context.getString(R.string.no_install_weixin));
        }
    }

    /**
     * 通知游戏端账号已绑定
     */
    private void notifyBindAccount() {
        // isVisitor is read from AccountManager at send time. A JSONException is only printed, and
        // whatever was built is still sent.
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("type", "bindAccount");
            params.put("isVisitor", AccountManager.getInstance(AppState.getContext()).isPlatformDefault());
            jsonObject.put("data", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.mCocosBridgeHelper.getInstance().getCommonCallback().send(jsonObject.toString());
    }

    /**
     * 显示登录框
     */
    public void showLoginDialog(boolean bindMode) {
        // Each call replaces the builder, so later onComplete and onRequestSuccess calls act on
        // the newest dialog.
        loginDialogBuilder = new LoginDialog.Builder(context, bindMode);
        loginDialogBuilder.build();
        loginDialogBuilder.setListener(new LoginDialogListener(this, bindMode));
        loginDialogBuilder.showDialog();
    }

    /**
     * Replays the stored credentials. Bind mode logs in directly. If the captcha container is
     * visible, registration is sent only after a pass, with no overlay shown; otherwise a toast
     * appears. If not, registration is sent with whatever token and status are stored.
     */
    final void submitLogin() {
        String account = nickname;
        String password = this.password;
        if (bindFlag) {
            loginModel.mobileLogin(account, password, 1);
            showProgress(true);
        } else if (null != captchaContainer && captchaContainer.getVisibility() == View.VISIBLE) {
            if (captchaPassed) {
                loginModel.registerByMobile(account, password, captchaToken, captchaStatus);
            } else {
                ToastShortcuts.showLongToastRes(R.string.captcha_error);
            }
        } else {
            loginModel.registerByMobile(account, password, captchaToken, captchaStatus);
            showProgress(true);
        }
    }

    private void updateNickname() {
        try {
            // The update is sent only for a bind-flow login with a known account and updates not
            // suppressed; for example, bindFlag false skips it even with a nickname. Any error is
            // logged and swallowed.
            if (!TextUtils.isEmpty(nickname) && !suppressUpdate && bindFlag) {
                JSONObject object = new JSONObject();
                object.put("type", "updateAccount");
                JSONObject data = new JSONObject();
                data.put("nickname", nickname);
                object.put("data", data);
                AppActivity.mCocosBridgeHelper.getInstance().getCommonCallback().send(object.toString());
            }
        } catch (Exception e) {
            Logger.error("refresh nickname error", e);
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
        // Runs after an SMS code is sent. It clears the overlay and starts the resend countdown on
        // a login dialog that must already exist.
        loginDialogBuilder.startCountdown();
    }

    @Override
    public void onRequestSuccess(String data) {
        // onRequestSuccess is the completion path. Empty data means success with the default text,
        // otherwise data becomes the success message. The login dialog closes in both cases.
        if (loginDialogBuilder != null) {
            loginDialogBuilder.dismissDialog();
        }
        dismissProgress();
        if (TextUtils.isEmpty(data)) {
            // Only the default-text path pushes a nickname update to the game side.
            updateNickname();
            notifySuccess(false, context.getString(R.string.login_success));
        } else {
            notifySuccess(false, data);
        }
    }

    @Override
    public void onResponse(String errorCode, String errorMsg) {
        dismissProgress();
        if ("20".equals(errorCode)) {
            // 数美行为验证码
            if (null == captchaWebView) {
                createCaptchaView();
            }
            if (null != loginDialogBuilder) {
                loginDialogBuilder.clearIdentifyCode();
            }
            dialog.show();
        } else if ("96".equals(errorCode)) {
            ConfirmDialogs.showOptionDialog(context, errorMsg, "", new CaptchaDialogListener(this))
                    .show();
        } else if (!TextUtils.isEmpty(errorMsg)) {
            notifyFailure(errorMsg);
        } else {
            notifyFailure("登录失败");
        }
    }

    /**
     * Does nothing when no captcha dialog exists or it is hidden. Dismissing it fires
     * LoginDismissListener, which drops the captcha views.
     */
    final void dismissCaptchaDialog() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 创建数美验证码界面
     */
    private void createCaptchaView() {
        dialog = new BaseDialog(context, R.style.WeslyDialog);
        captchaContainer = new RelativeLayout(context);
        // Width is the screen width minus 60dp, and height keeps a 300:210 ratio. For example, a
        // 1080px screen with dp2px(60) = 180 gives width 900 and height 630.
        int width = ScreenUtils.getScreenWidth(context) - DensityUtil.dp2px(60);
        int height = (int) (width / 300d * 210d);
        captchaWebView = new SmCaptchaWebView(context);
        RelativeLayout.LayoutParams smParams = new RelativeLayout.LayoutParams(width, height);
        captchaWebView.setLayoutParams(smParams);
        TextView networkHint = new TextView(context);
        networkHint.setText(context.getString(R.string.tx_not_network));
        networkHint.setWidth(width);
        networkHint.setHeight(height);
        networkHint.setTextSize(15f);
        networkHint.setGravity(Gravity.CENTER);
        // The hint has the same size as the web view and sits on top of it, hidden until the
        // captcha reports an error.
        networkHint.setVisibility(View.GONE);
        networkHint.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
        networkHint.setTextColor(context.getResources().getColor(R.color.color_3));
        networkHint.setOnClickListener(new CaptchaRetryClickListener(this, networkHint));
        SmCaptchaWebView.ResultListener listener = new CaptchaResultListener(this, networkHint);
        dialog.setOnDismissListener(new LoginDismissListener(this));
        SmCaptchaWebView.SmOption smOption = new SmCaptchaWebView.SmOption();
        smOption.setOrganization(context.getString(R.string.shumei_organization));
        smOption.setAppId(context.getPackageName());
        smOption.setDeviceId(SmAntiFraud.getDeviceId());
        captchaWebView.initWithOption(smOption, listener);
        captchaContainer.removeAllViews();
        captchaContainer.addView(captchaWebView);
        captchaContainer.addView(networkHint);
        dialog.setContentView(captchaContainer);
    }

    /**
     * 第三方登录
     */
    public void loginWithThirdParty(boolean bindMode) {
        showProgress(true);
        // Type 35 is routed to the channel SDK inside ThirdPartyLoginManager.
        ThirdPartyLoginManager.getInstance().login((Activity) context, bindMode, 35, new SecondaryLoginCallback(this, bindMode));
    }

    final void notifySuccess(boolean bindMode, String content) {
        dismissProgress();
        // isNewUser is true in the bind flow or when ThirdPartyLoginManager.isNewUser() is true.
        // For example, both false gives "isNewUser":false. The bind-account notice goes out only
        // when bindMode is true.
        boolean isNewUser = bindFlag || ThirdPartyLoginManager.getInstance().isNewUser();
        bridge.onSuccess("{\"code\":0,\"message\":\"" + content
                + "\",\"isNewUser\":" + isNewUser + "}");
        if (bindMode) {
            notifyBindAccount();
        }
    }

    /**
     * The toast appears only for non-empty text, but the code -1 failure JSON is always sent.
     */
    void notifyFailure(String data) {
        dismissProgress();
        if (!TextUtils.isEmpty(data)) {
            ToastShortcuts.showLongToast(data);
        }
        bridge.onFailure("{\"code\":-1,\"message\":\"" + data + "\"}");
    }

    /**
     * 手机号是否被绑定
     *
     * @param phone 手机号
     */
    void showPhoneBind(Activity activity, String phone) {
        AccountApi api = new AccountApi();
        // The answer arrives in PhoneBindListener, which chooses the login or bind SMS path.
        api.checkAccount(activity, phone, 1, new PhoneBindListener(this, phone));
    }
}

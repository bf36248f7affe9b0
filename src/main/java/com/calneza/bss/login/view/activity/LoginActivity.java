/*
 * Runs the game's login screen, with every tap routed through onViewClicked. QQ and WeChat sign-in
 * through YSDKApi need the agreement checkbox to be selected, while the phone option opens a
 * LoginDialog. Results come back through the callback methods: onResponse shows a captcha dialog
 * for code 20 or an option dialog for code 96. onRequestSuccess, and an EventBus message with what
 * 34, both end in onLoginSuccess, which posts event 32, notifies AntiAddictionController, opens
 * the app activity and finishes. Leaving the screen while AccountManager reports no login kills
 * the whole process, both from finish and again from onDestroy.
 */
package com.calneza.bss.login.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.ishumei.smantifraud.SmAntiFraud;
import com.calneza.account.LoginCallback;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.login.model.MobileLoginModel;
import com.calneza.bss.login.model.UnusedLoginModel;
import com.calneza.bss.welcome.install.ShareInstallHelper;
import com.calneza.business.ApiUrls;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.common.view.widget.dialog.LoginDialog;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import app.dravebex.YsdkLoginManager;

import java.util.Observable;
import java.util.Observer;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements Observer, LoginCallback, ShareInstallHelper.InstallCallback {

    /**
     * The selected state of this view acts as the agreement checkbox: clicks on ll_bottom toggle
     * it, and QQ and WeChat logins check it.
     */
    @Bind(R.id.iv_check)
    ImageView iv_check;
    @Bind(R.id.ll_bottom)
    View      ll_bottom;

    /**
     * Created only in initCaptchaDialog; onResponse uses its null value so the captcha dialog is
     * built once.
     */
    SmCaptchaWebView captchaWebView;
    /**
     * Must be true for submitLogin to register while the captcha layout is visible.
     */
    boolean          captchaVerified;
    /**
     * Sent with each registerByMobile call from submitLogin; starts as "0".
     */
    String           referralCode = "0";
    private WProgressDialogWithNoBg    loadingDialog2;
    BaseDialog          captchaDialog;
    RelativeLayout      captchaLayout;
    MobileLoginModel    loginModel;
    private UnusedLoginModel thirdPartyLoginModel;
    private LoginDialog.Builder loginDialogBuilder;
    /**
     * account, password and token are read by submitLogin and passed to registerByMobile; no
     * method of LoginActivity assigns them.
     */
    String account;
    String password;
    String token;

    /**
     * Built on the first shakeBottomView call, reused after that, and cancelled in onDestroy.
     */
    AnimatorSet bottomAnimator;

    private void initCaptchaDialog() {
        captchaDialog = new BaseDialog(this, R.style.WeslyDialog);
        captchaLayout = new RelativeLayout(this);

        // Example: on a 1080 px wide screen where dp2px(60) is 180, width is 900 and height is 900
        // / 300 * 210 = 630, so the web view and the fallback text share a 300:210 ratio.
        int width = ScreenUtils.getScreenWidth(this) - DensityUtil.dp2px(60);
        int height = (int) (width / 300.0 * 210.0);
        captchaWebView = new SmCaptchaWebView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        captchaWebView.setLayoutParams(params);
        // This fallback text starts hidden and sits in the same layout as the web view. Both
        // listeners get a reference to it, and a tap on it goes to CaptchaReloadListener.
        final TextView notNetworkView = new TextView(this);
        notNetworkView.setText(getString(R.string.tx_not_network));
        notNetworkView.setWidth(width);
        notNetworkView.setHeight(height);
        notNetworkView.setTextSize(15);
        notNetworkView.setGravity(Gravity.CENTER);
        notNetworkView.setVisibility(View.GONE);
        notNetworkView.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        notNetworkView.setTextColor(getResources().getColor(R.color.color_3));
        notNetworkView.setOnClickListener(new CaptchaReloadListener(this, notNetworkView));

        CaptchaResultListener resultListener = new CaptchaResultListener(this, notNetworkView);
        captchaDialog.setOnDismissListener(new LoginActivityDismissListener(this));
        // The option carries the organization string, the package name as app id and the
        // SmAntiFraud device id, and initWithOption then sets up the web view with them.
        SmCaptchaWebView.SmOption smOption = new SmCaptchaWebView.SmOption();
        smOption.setOrganization(getString(R.string.shumei_organization));
        smOption.setAppId(getPackageName());
        smOption.setDeviceId(SmAntiFraud.getDeviceId());
        captchaWebView.initWithOption(smOption, resultListener);
        // Clearing first leaves the layout holding only the web view and the fallback text, which
        // is added last and so is drawn above it.
        captchaLayout.removeAllViews();
        captchaLayout.addView(captchaWebView);
        captchaLayout.addView(notNetworkView);
        captchaDialog.setContentView(captchaLayout);
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    final void dismissCaptchaDialog() {
        if (captchaDialog != null && captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }
    }

    /**
     * && binds tighter than ||, so isDestroyed is only called on API 17 and up, where it exists;
     * below that, only isFinishing counts.
     */
    private boolean isActivityGone() {
        return isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed();
    }

    /**
     * Once initCaptchaDialog has run, captchaLayout is VISIBLE unless changed elsewhere, so
     * registration then waits for captchaVerified and shows the captcha error toast if it is
     * false. Without the captcha layout, registration is sent straight away and the progress
     * dialog is shown through hideLoadingDialog.
     */
    final void submitLogin() {
        String account = this.account;
        String pwd = this.password;
        if (captchaLayout != null && captchaLayout.getVisibility() == View.VISIBLE) {
            if (captchaVerified) {
                loginModel.registerByMobile(account, pwd, token, referralCode);
            } else {
                ToastShortcuts.showLongToastRes(R.string.captcha_error);
            }
        } else {
            loginModel.registerByMobile(account, pwd, token, referralCode);
            hideLoadingDialog();
        }
    }

    /**
     * Event 32 goes to EventBus observers, and the anti-addiction controller learns of the login
     * before the screen closes.
     */
    private void onLoginSuccess() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.setWhat(32);
        EventBus.getInstance().postEvent(eventMessage);
        AntiAddictionController.getInstance().onLoginChanged(true);
        dismissLoadingDialog();

        // On Lollipop and up the app activity starts before finish; below that, finish comes
        // first. Either way, the overridden finish still kills the process if AccountManager does
        // not report a login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebNavigator.openAppActivity(this, "login");
            finish();
        } else {
            finish();
            WebNavigator.openAppActivity(this, "login");
        }
    }

    private void showAgreementTips() {
        TipsDialog.Builder builder = new TipsDialog.Builder(this);
        // The dialog is 342 dp wide and as tall as the screen minus 80 dp. The markup content uses
        // text size 13, scrolls, has one button and closes on an outside touch.
        int width = DensityUtil.dp2px(342);
        int pageHeight = (ScreenUtils.getScreenHeight(this) - DensityUtil.dp2px(80));
        builder.setSize(false, width, pageHeight)
                .setTitle("适龄提示说明")
                .setContent("<size><strong><font color='#6A6CA5'>" +
                        "1.贪吃蛇在线是一款轻松休闲的吃能量游戏，适用于年满8周岁及以上的玩家，建议未成年人在家长监护下使用游戏产品。\n" +
                        "<br>2.本游戏没有基于真实历史和现实事件的改编内容，游戏中没有基于文字和语音的陌生人社交系统。\n" +
                        "<br>3.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理：\n" +
                        "游戏中部分玩法和道具需要付费。未满8周岁的用户不能付费；8周岁以上未满16周岁的未成年人用户，单次充值金额不得超过50元人民币，每月充值金额累计不得超过200元人民币；16周岁以上的未成年人用户，单次充值金额不得超过100元人民币，每月充值金额累计不得超过400元人民币。\n" +
                        "未成年人用户每日22点到次日8点不得使用，法定节假日每天不得使用超过3小时，其他时间每天不得使用超过1.5小时。" +
                        "</font></strong></size>", 13);
        builder.setSingleButton();
        builder.setScrollable();
        builder.setContentGravity(Gravity.START);
        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Over 500 ms, ll_bottom scales horizontally through 1.0, 1.25, 0.75, 1.15, 1.0, while the
     * vertical keyframes move the opposite way, so the row squashes as it stretches. The set is
     * cached after the first call.
     */
    private void shakeBottomView() {
        if (bottomAnimator == null) {
            bottomAnimator = new AnimatorSet();
            bottomAnimator.setDuration(500);
            bottomAnimator.playTogether(
                    ObjectAnimator.ofFloat(ll_bottom, "scaleX", 1.0f, 1.25f, 0.75f, 1.15f, 1.0f),
                    ObjectAnimator.ofFloat(ll_bottom, "scaleY", 1.0f, 0.75f, 1.25f, 0.85f, 1.0f)
            );
        }
        bottomAnimator.start();
    }

    @Override
    public void dismissLoadingDialog() {
        // Skips all dialog work once the activity is finishing or destroyed, so no dialog is
        // touched while its window is going away.
        if (isActivityGone()) {
            return;
        }

        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public void finish() {
        // With no logged-in account, the AppActivity instance is finished too and the process is
        // killed, so leaving login closes the app; super.finish() matters only in the logged-in
        // case.
        if (!AccountManager.getInstance(this).isLoggedIn()) {
            if (AppActivity.mThis != null) {
                AppActivity.mThis.finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.finish();
    }

    /**
     * Creates the progress dialog on first use and shows it; dismissLoadingDialog is the method
     * that hides it.
     */
    @Override
    public void hideLoadingDialog() {

        if (isActivityGone()) {
            return;
        }
        if (loadingDialog2 == null) {
            loadingDialog2 = ProgressDialogs.createProgressDialog(this);
        }
        loadingDialog2.show();
    }

    /**
     * 创建登录账号的Dialog
     */
    public void createLoginDialog() {

        // Each call replaces the previous builder, so onComplete and onRequestSuccess act on the
        // newest dialog; the listener is attached after build() and before showDialog().
        loginDialogBuilder = new LoginDialog.Builder(this, false);
        loginDialogBuilder.build();
        loginDialogBuilder.setListener(new LoginDialogCallback(this));
        loginDialogBuilder.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to YSDKApi, which receives the results of the QQ and WeChat
        // logins started in onViewClicked.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pig);
        // Reports the page view; the click reports in onViewClicked reuse these ids, with "1", "2"
        // or "3" in the fifth slot.
        ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "", "show");
        // Must run after setContentView, so the binder finds the inflated views.
        ButterKnife.bind(this);
        loginModel = new MobileLoginModel(this, this);
        thirdPartyLoginModel = new UnusedLoginModel(this, this);
        // Registering lets update react to event 34; onDestroy removes the observer again.
        EventBus.getInstance().addObserver(this);
        YsdkLoginManager.initSdk(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled before unbind clears ll_bottom, the view these animators scale.
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        ButterKnife.unbind(this);
        EventBus.getInstance().deleteObserver(this);
        // Repeats the rule in finish for a destroy that does not pass through finish.
        if (!AccountManager.getInstance(this).isLoggedIn()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applied on every resume, not only once at creation.
        ScreenUtils.setFullScreen(this);
    }

    @OnClick({R.id.iv_login_qq, R.id.iv_login_wechat, R.id.iv_login_phone, R.id.tv_service_agreement, R.id.tv_privacy_policy, R.id.iv_tips, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_qq:
                ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "1", "click");
                if (!iv_check.isSelected()) {
                    shakeBottomView();
                    ToastShortcuts.showLongToast("请先同意协议");
                    return;
                }
                YSDKApi.login(ePlatform.QQ);
                break;
            case R.id.iv_login_wechat:
                ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "2", "click");
                if (!iv_check.isSelected()) {
                    shakeBottomView();
                    ToastShortcuts.showLongToast("请先同意协议");
                    return;
                }
                YSDKApi.login(ePlatform.WX);
                break;
            case R.id.iv_login_phone:
                ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "3", "click");
                showLoginDialog();
                break;
            case R.id.tv_service_agreement:
                WebNavigator.openWebPageNoAnim(activity, ApiUrls.imageHostUrl);
                break;
            case R.id.tv_privacy_policy:
                WebNavigator.openWebPageNoAnim(activity, ApiUrls.statHostUrl);
                break;
            case R.id.iv_tips:
                showAgreementTips();
                break;
            case R.id.ll_bottom:
                iv_check.setSelected(!iv_check.isSelected());
                break;
            default:
                break;
        }
    }

    private void showLoginDialog() {

        createLoginDialog();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only messages with what 34 are acted on; any other value or argument type is ignored.
        if (arg != null && arg instanceof EventMessage) {
            int what = ((EventMessage) arg).getWhat();
            switch (what) {
                case 34: {
                    onLoginSuccess();
                }
                break;

            }
        }
    }

    public static void start(Context context) {
        // Returns without opening the screen when ExtraDeviceInfo reports the account as verified.
        if (ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        ActivityUtils.startActivity(context, LoginActivity.class, new Bundle());
    }

    /**
     * Hides the progress dialog and starts the countdown on the current LoginDialog;
     * loginDialogBuilder must already exist, since it is used without a null check.
     */
    @Override
    public void onComplete() {
        dismissLoadingDialog();
        loginDialogBuilder.startCountdown();
    }

    /**
     * Closes the phone dialog if one was opened, shows the login_success string when msg is empty,
     * and then hands over to onLoginSuccess.
     */
    @Override
    public void onRequestSuccess(String msg) {
        if (loginDialogBuilder != null) {
            loginDialogBuilder.dismissDialog();
        }
        dismissLoadingDialog();
        if (TextUtils.isEmpty(msg)) {
            ToastShortcuts.showLongToastRes(R.string.login_success);
        } else {
            ToastShortcuts.showLongToast(msg);
        }
        onLoginSuccess();
    }

    @Override
    public void onResponse(String code, String msg) {
        dismissLoadingDialog();
        // Code 20 builds the captcha dialog only the first time it is needed, clears the code
        // entered in the login dialog and shows the captcha. Code 96 shows msg in an option
        // dialog, and any other code only toasts a non-empty msg.
        if ("20".equals(code)) {//需要验证码
            if (captchaWebView == null) {
                initCaptchaDialog();
            }
            if (loginDialogBuilder != null) {
                loginDialogBuilder.clearIdentifyCode();
            }
            captchaDialog.show();

        } else if ("96".equals(code)) {
            ConfirmDialogs.showOptionDialog(this, msg, "", new ConfirmDialogListener(this)).show();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastShortcuts.showLongToast(msg);
            }
        }
    }
}

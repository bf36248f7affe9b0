/*
 * Phone-number login panel. The user enters a number and an SMS code, requests the code, and logs
 * in or registers through MobileLoginModel, which reports back through this view's LoginCallback
 * methods. Helper listeners in the same package write the package-private fields bindMode,
 * captchaPassed, captchaToken and verifyMode, and doLogin reads them to choose between mobileLogin
 * and registerByMobile. The captcha is built only when a response asks for it, and a 60-second
 * countdown locks the SMS button after each onComplete. The view starts hidden and needs an
 * Activity as its context.
 */
package com.calneza.bss.login.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.ishumei.smantifraud.SmAntiFraud;
import com.calneza.account.LoginCallback;
import com.calneza.account.flow.AccountApi;
import com.calneza.bss.login.model.MobileLoginModel;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.ClickGuard;
import com.calneza.lib.common.util.DrawableUtils;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

public class MobileLoginView extends LinearLayout implements View.OnClickListener, LoginCallback {
    GradientDrawable blueDrawable;
    /**
     * Created lazily in initCaptcha on the first "20" response; it stays null until then.
     */
    SmCaptchaWebView captchaWebView;
    boolean captchaPassed;
    /**
     * Holds the token from the last passed captcha. It is null until then, and it is still passed
     * to registerByMobile when no captcha has been shown.
     */
    String captchaToken;
    /**
     * Set by BindLoginCallback; when true, doLogin calls mobileLogin instead of registerByMobile.
     */
    boolean bindMode;
    private Activity activity;
    private EditText phoneInput;
    private EditText smsCodeInput;
    TextView smsButton;
    private WProgressDialogWithNoBg progressDialog;
    TextView loginButton;
    private SmsCountDownTimer smsTimer;
    private TextView errorText;
    private MobileLoginListener loginListener;
    /**
     * doLogin and onSmsButtonClicked do nothing while this is false; no code in this class assigns
     * it.
     */
    boolean inputValid;
    boolean loginPending;
    MobileLoginModel loginModel;
    GradientDrawable smsEnabledDrawable;
    GradientDrawable smsDisabledDrawable;
    /**
     * Passed to registerByMobile. It starts at "0", RetryLoginDialogListener sets it to "1", and
     * nothing in this class resets it.
     */
    String verifyMode = "0";
    private GradientDrawable loginDisabledDrawable;
    private RelativeLayout captchaContainer;

    public MobileLoginView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickGuard rejects are ignored for both buttons.
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_smscode:
                onSmsButtonClicked();
                return;
            case R.id.tv_login:
                doLogin();
                return;
            default:
                return;
        }
    }


    public interface MobileLoginListener {
        void onComplete();
    }

    public void setMobileLoginListener(MobileLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    private void initDrawables() {
        // All four drawables share a 25dp corner radius, and both buttons start with the grey
        // disabled versions.
        int corner = DensityUtil.dp2px(25);
        this.blueDrawable = DrawableUtils.createRoundDrawable(getResources().getColor(R.color.color_2BB5FF), corner);
        this.smsEnabledDrawable = DrawableUtils.createRoundDrawable(getResources().getColor(R.color.color_2BB5FF), corner);
        this.loginDisabledDrawable = DrawableUtils.createRoundDrawable(getResources().getColor(R.color.color_F2F2F2), corner);
        this.smsDisabledDrawable = DrawableUtils.createRoundDrawable(getResources().getColor(R.color.color_F2F2F2), corner);
        // The model gets this view as its LoginCallback, so its results arrive in onComplete,
        // onRequestSuccess and onResponse.
        this.loginModel = new MobileLoginModel(this.activity, this);
        this.loginButton.setBackgroundDrawable(this.loginDisabledDrawable);
        this.smsButton.setBackgroundDrawable(this.smsDisabledDrawable);
    }

    private void initCaptcha() {
        // The captcha keeps a 300:210 shape. For example, on a 1080px-wide screen where 60dp is
        // 180px, the width is 900 and the height is 900 / 300 * 210 = 630.
        int width = ScreenUtils.getScreenWidth((Context) this.activity) - DensityUtil.dp2px(60);
        int height = (int) ((((double) width) / 300.0d) * 210.0d);
        this.captchaWebView = new SmCaptchaWebView(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        this.captchaWebView.setLayoutParams(params);
        TextView mTvNoNetwork = new TextView(this.activity);
        mTvNoNetwork.setText(this.activity.getString(R.string.tx_not_network));
        mTvNoNetwork.setWidth(width);
        mTvNoNetwork.setHeight(height);
        mTvNoNetwork.setTextSize(15.0f);
        // 17 is Gravity.CENTER, which centres the message in the overlay.
        mTvNoNetwork.setGravity(17);
        mTvNoNetwork.setVisibility(View.GONE);
        mTvNoNetwork.setBackgroundColor(this.activity.getResources().getColor(R.color.color_f4f4f4));
        mTvNoNetwork.setTextColor(this.activity.getResources().getColor(R.color.color_3));
        // The overlay shares the web view's size, so it covers the captcha exactly when it is
        // visible.
        mTvNoNetwork.setOnClickListener(new CaptchaReloadClickListener(this, mTvNoNetwork));
        mTvNoNetwork.setOnClickListener(new CaptchaRetryClickListener(this, mTvNoNetwork));
        CaptchaResultListener mResultListener = new CaptchaResultListener(this, mTvNoNetwork);
        SmCaptchaWebView.SmOption options = new SmCaptchaWebView.SmOption();
        options.setOrganization(this.activity.getString(R.string.shumei_organization));
        options.setAppId(this.activity.getPackageName());
        options.setDeviceId(SmAntiFraud.getDeviceId());
        this.captchaWebView.initWithOption(options, mResultListener);
        // The container is cleared first. The overlay is added after the web view so that, in this
        // RelativeLayout, it draws on top.
        this.captchaContainer.removeAllViews();
        this.captchaContainer.addView(this.captchaWebView);
        this.captchaContainer.addView(mTvNoNetwork);
    }

    private void bindViews() {
        this.smsButton = (TextView) findViewById(R.id.tv_get_smscode);
        this.phoneInput = (EditText) findViewById(R.id.et_mobile);
        this.smsCodeInput = (EditText) findViewById(R.id.et_sms_code);
        this.loginButton = (TextView) findViewById(R.id.tv_login);
        this.errorText = (TextView) findViewById(R.id.tv_error);
        this.captchaContainer = (RelativeLayout) findViewById(R.id.rl_captcha);
    }

    private boolean isActivityUnusable() {
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        return this.activity.isFinishing() ||
                (Build.VERSION.SDK_INT >= 17) && this.activity.isDestroyed();
    }

    final void doLogin() {
        // Branch order: bind mode wins; otherwise a visible captcha must have passed; otherwise
        // the number is registered directly.
        if (this.inputValid) {
            String phone = this.phoneInput.getText().toString();
            String code = this.smsCodeInput.getText().toString();
            if (this.bindMode) {
                this.loginModel.mobileLogin(phone, code, 1);
                showProgress();
            } else if (this.captchaContainer.getVisibility() == View.VISIBLE) {
                // This branch shows no progress dialog, and a failed captcha only shows a toast.
                if (this.captchaPassed) {
                    this.loginModel.registerByMobile(phone, code, this.captchaToken, this.verifyMode);
                } else {
                    ToastShortcuts.showLongToastRes(R.string.captcha_error);
                }
            } else {
                this.loginModel.registerByMobile(phone, code, this.captchaToken, this.verifyMode);
                showProgress();
            }
        }
    }

    private void onSmsButtonClicked() {
        if (this.inputValid) {
            showProgress();
            String phone = this.phoneInput.getText().toString();
            // For the platform's default account, the number is first checked through AccountApi
            // and BindLoginCallback then picks a "login" or "bind" code; other accounts request a
            // "login" code directly.
            if (AccountManager.getInstance(this.activity).isPlatformDefault()) {
                checkAccountBinding(this.activity, phone);
            } else {
                this.loginModel.requestSmsCode(phone, "login");
            }
        }
    }

    private void bindListeners() {
        this.smsButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        this.phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        this.smsCodeInput.addTextChangedListener(new SmsCodeTextWatcher(this));
    }

    public void showProgress() {
        if (!isActivityUnusable()) {
            // The dialog is created once and reused by later calls.
            if (this.progressDialog == null) {
                this.progressDialog = ProgressDialogs.createProgressDialog(this.activity);
            }
            this.progressDialog.show();
        }
    }

    private void init(Context context) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.activity = (Activity) context;
        inflate(context, R.layout.view_mobile_login, this);
        // Views must be bound before initDrawables, which sets backgrounds on the buttons and
        // creates the model.
        bindViews();
        initDrawables();
        bindListeners();
        setVisibility(View.GONE);
    }

    public void hideProgress() {
        // Dismissal is skipped when the activity is finishing or destroyed, when no dialog exists,
        // or when it is not showing.
        if (!isActivityUnusable() && this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void checkAccountBinding(Activity activity, String phone) {
        // The outcome arrives in a BindLoginCallback that holds the same phone number.
        new AccountApi().checkAccount(activity, phone, 1, new BindLoginCallback(this, phone));
    }


    @Override
    public void onComplete() {
        hideProgress();
        this.smsButton.setBackgroundDrawable(DrawableUtils.createRoundDrawable(
                getResources().getColor(com.tencent.tmgp.leshu.snakeonline.R.color.white), DensityUtil.dp2px(25)));
        this.smsButton.setTextColor(getResources().getColor(R.color.color_999999));
        this.smsButton.setEnabled(false);
        this.smsTimer = new SmsCountDownTimer(60 * 1000, 1000);
        this.smsTimer.start();
    }


    @Override
    public void onRequestSuccess(String errorMsg) {
        hideProgress();
        ToastShortcuts.showLongToastRes(R.string.login_success);
        if (this.loginListener != null) {
            this.loginListener.onComplete();
        } else {
            this.activity.finish();
        }
    }


    @Override
    public void onResponse(String resp, String errorMsg) {
        // The progress dialog is hidden for every response. "20" builds the captcha on first use
        // and shows it, so later logins need a passed captcha. "96" shows errorMsg in a dialog
        // whose confirm retries with verifyMode "1". Any other code shows errorMsg as a toast
        // unless it is empty.
        hideProgress();
        if ("20".equals(resp)) {
            // Captcha required: create it on first use and show it
            if (this.captchaWebView == null) {
                initCaptcha();
            }
            this.captchaContainer.setVisibility(View.VISIBLE);
        } else if ("96".equals(resp)) {
            ConfirmDialogs.showOptionDialog(this.activity, errorMsg, "", new RetryLoginDialogListener(this)).show();
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastShortcuts.showLongToast(errorMsg);
        }
    }

    /**
     * Inner class so that it can reach the button, the drawables and the activity of the enclosing
     * view.
     */
    class SmsCountDownTimer extends CountDownTimer {
        String unit = "s";

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the enabled colours, background and text so that a new code can be
            // requested.
            MobileLoginView.this.smsButton.setTextColor(MobileLoginView.this.getResources()
                    .getColor(com.tencent.tmgp.leshu.snakeonline.R.color.white));
            MobileLoginView.this.smsButton.setBackgroundDrawable(MobileLoginView.this.smsEnabledDrawable);
            MobileLoginView.this.smsButton.setText(MobileLoginView.this.activity.getString(R.string.get_smscode));
            MobileLoginView.this.smsButton.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows "59s".
            long time = millisUntilFinished / 1000;
            MobileLoginView.this.smsButton.setText(time + this.unit);
            MobileLoginView.this.smsButton.setBackgroundDrawable(MobileLoginView.this.smsDisabledDrawable);
        }
    }
}

/*
 * Runs a two-step phone change dialog: the user enters the original phone, then after update a new
 * one, each time requesting an SMS code and submitting it. The Builder validates input and passes
 * each request to ChangeBindListener with the countdown flag, false in the first step and true
 * after update. startCountdown restarts the single timer and saves the entered phone under
 * oldPhone, which build uses to prefill a later dialog. build must run first, and release cancels
 * the timer and clears the bound views.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.bss.login.model.SmsVerifyModel;
import com.calneza.business.AppState;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.IntParser;
import com.tencent.tmgp.leshu.snakeonline.R;

public class ChangeBindDialog extends BaseDialog {
    private ChangeBindDialog(Context context) {
        super(context);
    }

    private ChangeBindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        @Bind(R.id.btn_sure)
        Button btn_sure;
        private Context context;
        @Bind(R.id.edit_identifyCode)
        EditText editIdentifyCode;
        @Bind(R.id.edit_phone)
        EditText editPhone;
        @Bind(R.id.iv_title)
        TextView iv_title;
        private boolean singleBtnMode;
        @Bind(R.id.tv_get_identifyCode)
        TextView tvGetIdentifyCode;
        @Bind(R.id.tv_tip)
        TextView tip;
        private ChangeBindDialog changeBindDialog;
        private SmsVerifyModel loginModel;
        private ChangeBindListener listener;
        /**
         * Step flag: false until update is called, then passed to the listener as isPhoneLogin.
         */
        private boolean countdown = false;
        private CountDownTimer countDownTimer;
        String _trace_code = "s";

        public Builder(Context context, boolean singleBtnMode) {
            this.context = context;
            this.singleBtnMode = singleBtnMode;
        }

        /**
         * Afterwards the bound view fields are null, so no method that touches views should run on
         * this Builder.
         */
        final void release() {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            ButterKnife.unbind(this);
        }

        @OnClick({R.id.iv_close, R.id.btn_sure, R.id.tv_get_identifyCode})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    return;
                case R.id.btn_sure:
                    submit();
                    return;
                case R.id.tv_get_identifyCode:
                    requestSmsCode();
                    return;
                default:
                    return;
            }
        }

        private void requestSmsCode() {
            ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "1", "click");
            // An invalid number stops here with a toast, before focus moves or the listener is
            // called.
            if (!IntParser.isValidPhone(this.editPhone.getText().toString())) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
                return;
            }
            this.editIdentifyCode.requestFocus();
            if (this.listener != null) {
                this.listener.onRequestCode(this.countdown, this.editPhone.getText().toString());
            }
            // The confirm button's style changes whenever the number is valid, even with no
            // listener set.
            this.btn_sure.setBackgroundResource(R.drawable.ic_btn_sure);
            this.btn_sure.setTextColor(-6531829);
        }

        /**
         * Checks run in order: an invalid phone shows its toast, otherwise an empty code shows
         * "请输入验证码". Only when both pass and a listener is set does onSubmit get the step flag,
         * phone and code.
         */
        private void submit() {
            String phone = this.editPhone.getText().toString();
            String verifyCode = this.editIdentifyCode.getText().toString();
            if (!IntParser.isValidPhone(phone)) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastShortcuts.showLongToast("请输入验证码");
            } else if (this.listener != null) {
                this.listener.onSubmit(this.countdown, phone, verifyCode);
            }
        }

        /**
         * Cancels any running timer first so at most one countdown runs, then starts a new one
         * built with 60000 and 1000.
         */
        public void startCountdown() {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            this.countDownTimer = new CodeCountdownTimer(this, 60000L, 1000L);
            this.countDownTimer.start();
            if (this.editPhone != null) {
                // Whatever number is in the field is saved, so after update this is the newly
                // entered phone.
                Prefs.putStringSync("oldPhone", this.editPhone.getText().toString());
            }
        }

        public void show() {
            try {
                ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "", "show");
                if (this.changeBindDialog != null) {
                    this.changeBindDialog.show();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Switches to the second step: sets the flag, stops the timer, re-enables the get-code
         * view with its default text and clears both inputs. tip and editPhone are used without
         * null checks, so views must be bound.
         */
        public void update() {
            this.tip.setText("请输入新手机号");
            this.countdown = true;
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            if (this.tvGetIdentifyCode != null) {
                this.tvGetIdentifyCode.setText(AppState.getContext().getString(R.string.get_smscode));
                this.tvGetIdentifyCode.setEnabled(true);
            }
            this.editPhone.setText("");
            this.editIdentifyCode.setText("");
            this.editPhone.requestFocus();
        }

        public Builder setListener(ChangeBindListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Clearing listener means callbacks stop reaching the caller once dismissed; nothing is
         * cleared if no dialog was built.
         */
        public void dismiss() {
            try {
                if (this.changeBindDialog != null) {
                    this.changeBindDialog.dismiss();
                    this.changeBindDialog = null;
                    this.listener = null;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Creates the dialog 342 dp wide with WRAP_CONTENT height, centered by gravity 17 and not
         * closed by an outside touch, then binds views and sets the first-step texts.
         */
        public Builder build() {
            this.changeBindDialog = new ChangeBindDialog(this.context, R.style.WeslyDialog);
            this.loginModel = new SmsVerifyModel(this.context, null);
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_changebind_login_layout, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.toPixels(this.context, 342), -2);
            this.changeBindDialog.setContentView(inflate, layoutParams);
            this.changeBindDialog.setCanceledOnTouchOutside(false);
            this.changeBindDialog.getWindow().setGravity(17);
            ButterKnife.bind(this, inflate);
            this.changeBindDialog.setOnDismissListener(new DismissListener(this));
            this.tip.setText("请输入原手机号");
            this.iv_title.setText("更换手机号");
            this.btn_sure.setText("确认");
            // A phone saved by an earlier startCountdown prefills the field; an empty or missing
            // value leaves it blank.
            String oldPhone = Prefs.getString("oldPhone", null);
            if (!TextUtils.isEmpty(oldPhone)) {
                this.editPhone.setText(oldPhone);
            }
            return this;
        }
    }

    public interface ChangeBindListener {
        void onRequestCode(boolean isPhoneLogin, String account);

        void onSubmit(boolean isPhoneLogin, String account, String verifyCode);
    }

    /**
     * Hides the soft keyboard while the focused text view still has a window token, before
     * super.dismiss removes the window; focus on a non-text view skips this.
     */
    @Override
    public void dismiss() {
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof TextView) {
            ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }
}

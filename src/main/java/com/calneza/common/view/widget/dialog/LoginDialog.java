/*
 * Phone-number login or phone-binding dialog, driven entirely through its Builder. build creates
 * the dialog, inflates and binds the layout, sets the texts for the chosen mode and prefills the
 * last saved phone; showDialog then displays it. onViewClicked validates the input and forwards it
 * to LoginListener's sendCode or login. startCountdown is public and is not called in this file,
 * so callers start the 60-second resend countdown and save the phone. Every dismissal runs
 * release, which cancels the countdown and unbinds the views.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.IntParser;
import com.tencent.tmgp.leshu.snakeonline.R;

public class LoginDialog extends BaseDialog {

    private LoginDialog(Context context) {
        super(context);
    }

    private LoginDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface LoginListener {

        void sendCode(String phone);

        void login(String phone, String code);
    }

    /**
     * Hides the soft keyboard before closing when the focused view is a TextView (EditText is
     * one), so the keyboard does not stay open after the window is gone.
     */
    @Override
    public void dismiss() {
        View focus = getCurrentFocus();
        if (null != focus && focus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public static class Builder {
        /**
         * Suffix appended to the remaining seconds on each countdown tick.
         */
        String sText = "s";
        private LoginDialog dialog;
        private Context context;
        private boolean bindMode;
        @Bind(R.id.edit_phone)
        EditText editPhone;
        @Bind(R.id.edit_identifyCode)
        EditText editIdentifyCode;
        @Bind(R.id.tv_get_identifyCode)
        TextView tvGetIdentifyCode;
        @Bind(R.id.iv_title)
        TextView iv_title;
        @Bind(R.id.btn_sure)
        Button btn_sure;


        private LoginListener listener;
        /**
         * Non-null only while a countdown is running; startCountdown, release and onFinish all
         * reset it to null.
         */
        private CountDownTimer countdownTimer;

        public Builder(Context context, boolean bindMode) {
            this.context = context;
            this.bindMode = bindMode;
        }

        /**
         * Runs on every dismiss through the listener registered in build. It cancels the timer
         * first so onTick cannot write to tvGetIdentifyCode after unbind has nulled it, then
         * clears the bound view fields.
         */
        final void release() {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }

            ButterKnife.unbind(this);
        }

        /**
         * The close click reports and then dismisses. The get-code click validates and requests a
         * code. The confirm click submits first and logs its event afterwards, so the event is
         * logged even when validation fails.
         */
        @OnClick({R.id.iv_close, R.id.tv_get_identifyCode, R.id.btn_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {

                case R.id.iv_close:
                    ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "", "close");
                    dismissDialog();
                    break;

                case R.id.tv_get_identifyCode:
                    requestIdentifyCode();
                    break;

                case R.id.btn_sure:
                    submitLogin();
                    ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "2", "click");
                    break;

            }
        }

        //请求验证码
        private void requestIdentifyCode() {
            // The click is logged before validation, so an invalid phone is still reported. With a
            // valid number, focus moves to the code field, the listener (if set) is asked to send
            // a code, and the confirm button is restyled; no countdown starts here.
            ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "1", "click");
            if (!IntParser.isValidPhone(editPhone.getText().toString())) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
                return;
            }

            editIdentifyCode.requestFocus();

            if (null != listener) {
                listener.sendCode(editPhone.getText().toString());
            }

            // The restyle uses a fixed drawable and an opaque ARGB text colour, and it happens
            // even when no listener is set.
            btn_sure.setBackgroundResource(R.drawable.ic_btn_sure);
            btn_sure.setTextColor(0xFF9C550B);
        }

        //提交登录(绑定手机)
        private void submitLogin() {
            // The phone is checked first, then that the code is non-empty; only when both pass is
            // login called. The code's content or length is not checked beyond emptiness, and with
            // no listener a valid submit does nothing.
            String phone = editPhone.getText().toString();
            String code = editIdentifyCode.getText().toString();
            if (!IntParser.isValidPhone(phone)) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastShortcuts.showLongToast("请输入验证码");
                return;
            }
            if (null != listener) {
                listener.login(phone, code);
            }

        }

        /**
         * After one successful call dialog is null, so repeat calls do nothing. The listener is
         * also dropped, so no sendCode or login can follow. If dismiss throws, the exception is
         * swallowed and both references stay set.
         */
        public void dismissDialog() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    listener=null;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Cancels any running timer first so two timers never write the label at once. No timer
         * starts when the views are unbound (tvGetIdentifyCode null). The current phone is also
         * saved as oldPhone, which build reads to prefill the next dialog.
         */
        public void startCountdown() {
            if (null != countdownTimer) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            if (tvGetIdentifyCode != null) {
                // The timer runs for sixty seconds with one-second ticks, so the label updates
                // about once a second until onFinish.
                countdownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                countdownTimer.start();
            }
            if (editPhone != null) {
                Prefs.putStringSync("oldPhone", editPhone.getText().toString());
            }
        }

        /**
         * The show event is logged even when build was never called; in that case dialog is null
         * and nothing is shown. Exceptions from show are swallowed.
         */
        public void showDialog() {
            try {
                ActivityLogReporter.reportActivity("1100004", "page", "tanchishezx", "", "", "show");
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception e) {
            }
        }


        /**
         * 验证码倒计时
         */
        private class SmsCountDownTimer extends CountDownTimer {

            /**
             * Inner timer bound to this Builder. Its callbacks write tvGetIdentifyCode directly,
             * so it has to be cancelled before unbinding, which release does.
             */
            public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvGetIdentifyCode.setEnabled(false);
                // Integer division drops the fraction: 59,500 ms remaining gives 59, shown as 59
                // followed by sText. Disabling on every tick keeps the get-code view unclickable
                // for the whole countdown.
                tvGetIdentifyCode.setText((millisUntilFinished / 1000) + sText);
            }

            @Override
            public void onFinish() {
                tvGetIdentifyCode.setEnabled(true);
                tvGetIdentifyCode.setText("获取验证码");
                cancel();
                // Clearing the reference lets release and the next startCountdown see that no
                // timer is running.
                countdownTimer=null;
            }
        }


        /**
         * Returns this for chaining. The listener is only read on clicks, so it can be set before
         * or after build.
         */
        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Must run before showDialog. Each call creates a new dialog with a fixed width of 342 dp
         * and wrap-content height, binds the views into this Builder and registers release as the
         * dismiss callback.
         */
        public Builder build() {
            dialog = new LoginDialog(context, R.style.WeslyDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_layout, null);
            int width = DensityUtils.dpToPx(context, 342);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view, params);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Binding must come before the mode texts and the prefill below, because they use the
            // bound fields.
            ButterKnife.bind(this, view);
            // Dialog keeps a single dismiss listener, so setting another one later would replace
            // this one and stop release from running.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Builder.this.release();
                }
            });

            // true shows the bind-phone title and button text; false shows the login texts.
            if (bindMode) {
                iv_title.setText("绑定手机号");
                btn_sure.setText("确认绑定");
            } else {
                iv_title.setText("登录");
                btn_sure.setText("确定");
            }
            // Prefills the phone saved by startCountdown; a null or empty value leaves the field
            // blank.
            String oldPhone = Prefs.getString("oldPhone", null);
            if (!TextUtils.isEmpty(oldPhone)) {
                editPhone.setText(oldPhone);
            }

            return this;
        }

        public void clearIdentifyCode() {
            // The null check covers calls made after release has unbound the views.
            if (null != editIdentifyCode) {
                editIdentifyCode.setText("");
            }
        }
    }


}

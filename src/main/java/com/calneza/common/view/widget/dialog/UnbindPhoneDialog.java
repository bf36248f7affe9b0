/*
 * Dialog whose Builder checks a phone number and a verification code typed into two fields and
 * hands them to a PhoneSubmitListener. Clicks on the get-code text, the confirm button and the
 * close icon all reach onViewClicked, which routes them by view id. Checks apply only to visible
 * fields, and results leave only through the listener. The dialog's dismiss override hides the
 * soft keyboard before closing.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.indulge.view.StrokeTextView;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.lib.common.util.IntParser;
import com.tencent.tmgp.leshu.snakeonline.R;

public class UnbindPhoneDialog extends BaseDialog {

    /**
     * onPhoneSubmitted is fired from the get-code text with the phone alone;
     * onPhoneAndCodeSubmitted is fired from the confirm button with both values.
     */
    public interface PhoneSubmitListener {

        void onPhoneSubmitted(String phone);

        void onPhoneAndCodeSubmitted(String phone, String code);
    }

    private UnbindPhoneDialog(Context context, int theme) {
        super(context, theme);
    }

    private UnbindPhoneDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // When the focused view is a TextView, which covers the EditText fields, its window token
        // is used to hide the soft keyboard before super.dismiss closes the window.
        View focus = getCurrentFocus();
        if (focus instanceof TextView) {
            final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public static class Builder {

        @Bind(R.id.edit_phone)
        EditText editPhone;
        @Bind(R.id.edit_identifyCode)
        EditText editIdentifyCode;
        @Bind(R.id.tv_get_identifyCode)
        TextView tvGetIdentifyCode;
        @Bind(R.id.tv_identifyCode_title)
        TextView tv_identifyCode_title;
        @Bind(R.id.tv_title)
        StrokeTextView tv_title;
        @Bind(R.id.tv_phone_title)
        TextView tv_phone_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.btn_sure)
        Button btn_sure;
        /**
         * dismissDialog clears both together, after which submits reach no listener.
         */
        private UnbindPhoneDialog dialog;
        private PhoneSubmitListener listener;

        @OnClick({R.id.tv_get_identifyCode, R.id.btn_sure, R.id.iv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_get_identifyCode:
                    submitPhone();
                    break;
                case R.id.btn_sure:
                    submitPhoneAndCode();
                    break;
                case R.id.iv_close:
                    dismissDialog();
                    break;
            }
        }

        private void submitPhone() {
            String phone = editPhone.getText().toString();
            // A hidden phone field skips the format check, so an empty or malformed value still
            // goes to the listener.
            if (editPhone.getVisibility() == View.VISIBLE && !IntParser.isPhoneNumber(phone)) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
                return;
            }
            if (listener != null) {
                listener.onPhoneSubmitted(editPhone.getText().toString());
            }
        }

        private void submitPhoneAndCode() {
            String phone = editPhone.getText().toString();
            String code = editIdentifyCode.getText().toString();
            if (editPhone.getVisibility() == View.VISIBLE && !IntParser.isPhoneNumber(phone)) {
                ToastShortcuts.showLongToast("请输入正确的手机号");
                return;
            }
            // Only an empty code is rejected, and only while its field is visible.
            if (editIdentifyCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(code)) {
                ToastShortcuts.showLongToast("请输入验证码");
                return;
            }
            if (listener != null) {
                listener.onPhoneAndCodeSubmitted(phone, code);
            }
        }

        public void dismissDialog() {
            // The null check makes repeat calls do nothing; if dismiss throws, the exception is
            // swallowed and both fields keep their values.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    listener = null;
                }
            } catch (Exception e) {
            }
        }
    }
}

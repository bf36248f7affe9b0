/*
 * Builds and runs a centered, non-cancelable dialog shown after a failed Huawei account login,
 * offering close, retry and a feedback box. The nested Builder owns the dialog: build() creates
 * it, inflates the layout, binds the views and the click handler with ButterKnife, and attaches a
 * dismiss listener. Closing or retrying only dismisses it. Submitting posts the trimmed text with
 * the account uid to the feedback endpoint. Dismissing nulls the dialog and, through the listener,
 * unbinds the views, so build() must run again before the next show().
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.business.ApiUrls;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.network.ApiClient;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 华为账号登录失败弹窗：重试登录，或把失败情况作为反馈提交
 */
public class HuaWeiLoginFailDialog extends BaseDialog {

    /**
     * Private, so dialogs are only created through Builder.build().
     */
    private HuaWeiLoginFailDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        @Bind(R.id.et_edit)
        EditText et_edit;
        /**
         * Null before build() and again after dismiss(), which turns show() and dismiss() into
         * no-ops.
         */
        private HuaWeiLoginFailDialog dialog;
        private Context context;
        /**
         * Created on the first non-empty submit and reused for later ones from the same Builder.
         */
        private ApiClient apiClient;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call replaces any earlier dialog and binds this Builder to the newly inflated
         * views.
         */
        public Builder build() {
            dialog = new HuaWeiLoginFailDialog(context, R.style.WeslyDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_huawei_login_fail, null);
            dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Back and outside touches do not close it, so only the buttons below end it.
            dialog.setCancelable(false);
            ButterKnife.bind(this, rootView);
            // Any dismissal, from any button, fires this listener, which unbinds the views.
            dialog.setOnDismissListener(new HuaWeiLoginFailDismissListener(this));
            return this;
        }

        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                // Cleared so a repeated dismiss cannot dismiss twice and show needs a fresh
                // build().
                dialog = null;
            }
        }

        final void release() {
            ButterKnife.unbind(this);
        }

        @OnClick({R.id.iv_close, R.id.btn_retry, R.id.bt_submit})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.btn_retry:
                    dismiss();
                    break;
                case R.id.bt_submit:
                    // ButterKnife.unbind clears the bound field after dismissal, so a late click
                    // reads an empty string and only gets the toast.
                    String text = et_edit == null ? "" : et_edit.getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastShortcuts.showLongToast("请描述您遇到的问题");
                        return;
                    }
                    if (apiClient == null) {
                        apiClient = new ApiClient();
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("lt", ExtraDeviceInfo.getAccountUid());
                    params.put("type", "huawei_login_fail");
                    params.put("content", text);
                    // The dialog stays open here; the callback receives this Builder.
                    apiClient.request(ApiUrls.feedbackAddUrl, params, new HuaWeiLoginFailCallback(this));
                    break;
                default:
                    break;
            }
        }
    }
}

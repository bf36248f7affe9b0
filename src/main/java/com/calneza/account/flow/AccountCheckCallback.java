/*
 * Decrypts the server reply to an account check with PhpParamCipher, parses it as JSON and settles
 * the ConfirmListener. A free name leads to onDismiss and a taken one to a confirmation dialog. A
 * network failure, an undecodable body or a non-"0" code ends in cancel with a toast.
 */
package com.calneza.account.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.business.ui.manager.ActivityStack;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.json.JSONObject;

/**
 * Reply to the account check. Data "is_exist" of "1" means the name is taken.
 */
class AccountCheckCallback implements ResponseCallback {
    final Activity activity;
    final AccountApi.ConfirmListener listener;

    AccountCheckCallback(Activity activity, AccountApi.ConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(PhpParamCipher.decryptString(result));
            if (!"0".equals(json.optString("code"))) {
                fail(json.optString("message"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // A missing data object or any is_exist other than "1" counts as a free name.
            if (data != null && "1".equals(data.optString("is_exist"))) {
                showConfirm();
            } else {
                listener.onDismiss();
            }
        } catch (Exception e) {
            // Any exception, including a body that fails to decrypt or parse, is shown as the
            // network error.
            fail(activity.getString(R.string.bad_net_work));
        }
    }

    @Override
    public void onFailure(String reason) {
        fail(activity.getString(R.string.bad_net_work));
    }

    private void fail(String message) {
        // An empty server message shows no toast, but the listener is still cancelled.
        if (!TextUtils.isEmpty(message)) {
            ToastShortcuts.showLongToast(message);
        }
        listener.cancel();
    }

    private void showConfirm() {
        // A dialog cannot be shown on a finished activity, so the flow is cancelled instead.
        if (!ActivityStack.isActivityAlive(activity)) {
            listener.cancel();
            return;
        }
        CommonDialog dialog = new CommonDialog(activity);
        // Neither cancelable nor closed by an outside touch, so the flow ends only through its
        // buttons or close view.
        dialog.build().setCanceledOnTouchOutside(false).setCancelable(false)
                .setTitle(activity.getString(R.string.str_remind))
                .setMessage("该手机号已有账号，是否直接登录该账号？")
                .setRightButtonText(activity.getString(R.string.determine))
                .setLeftButtonText("取消")
                .setOnButtonClickListener(new AccountCloseClickListener(listener))
                .setCallback(new AccountConfirmDialogListener(dialog, listener)).show();
    }
}

/*
 * Drives the rebinding dialog and reports its outcome to a bridge as small JSON strings. One
 * shared instance is reused, and getInstance replaces its context, bridge and both models on every
 * call, so callers fetch it again before each flow. The SMS model calls back into the manager
 * itself, which stores the verify token. The phone-login model calls back into a
 * BindCallbackAdapter, which finishes the flow. onComplete expects showBindDialog to have run
 * first.
 */
package com.calneza.login.impl;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.account.LoginCallback;
import com.calneza.bss.login.model.MobileLoginModel;
import com.calneza.bss.login.model.SmsVerifyModel;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.common.view.widget.dialog.ChangeBindDialog;

public class BindManager implements LoginCallback {

    SmsVerifyModel accountModel;
    String verifyToken;
    Context context;
    ChangeBindDialog.Builder bindDialog;
    MobileLoginModel phoneLoginModel;
    private ResponseCallback bridge;
    /**
     * Callbacks from phoneLoginModel arrive here rather than at this instance, so the two models
     * end the flow in different ways.
     */
    private LoginCallback innerCallback = new BindCallbackAdapter(this);
    private static BindManager instance;
    private WProgressDialogWithNoBg progressDialog;

    private BindManager() {
    }

    public static BindManager getInstance(Context context, ResponseCallback bridge) {
        if (null == instance) {
            synchronized (BindManager.class) {
                if (null == instance) {
                    instance = new BindManager();
                }
            }
        }
        // These assignments run on every call, not only at creation, so the latest caller's
        // context and bridge win.
        instance.context = context;
        instance.bridge = bridge;
        instance.accountModel = new SmsVerifyModel(context, instance);
        instance.phoneLoginModel = new MobileLoginModel(context, instance.innerCallback);
        return instance;
    }

    /**
     * 显示遮罩层
     */
    public void showProgress(boolean isCancelable) {
        // The overlay is built lazily and its reference is dropped on dismiss, so the next call
        // builds a fresh one against the current context.
        if (null == progressDialog) {
            progressDialog = ProgressDialogs.createProgressDialog(context);
        }
        progressDialog.setCancelable(isCancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showBindDialog(boolean isChange) {
        bindDialog = new ChangeBindDialog.Builder(context, isChange);
        bindDialog.build().setListener(new ChangeBindDialogListener(this)).show();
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

    @Override
    public void onComplete() {
        dismissProgress();
        bindDialog.startCountdown();
    }

    @Override
    public void onRequestSuccess(String verifyToken) {
        // The dialog is updated rather than closed. The token is kept for the phone-login submit
        // in ChangeBindDialogListener.
        if (bindDialog != null) {
            bindDialog.update();
        }
        dismissProgress();
        this.verifyToken = verifyToken;
    }

    @Override
    public void onResponse(String errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            notifyFailure(errorMsg);
        } else {
            notifyFailure("登录失败");
        }
    }

    /**
     * isNewUser is fixed to false. For example, message "ok" yields
     * {"code":0,"message":"ok","isNewUser":false}. Nothing is sent when no bridge is set.
     */
    final void notifySuccess(String message) {
        dismissProgress();
        if (bridge != null) {
            bridge.onSuccess("{\"code\":0,\"message\":\"" + message
                    + "\",\"isNewUser\":" + false + "}");
        }
    }

    /**
     * The toast appears only for non-empty text, but a bridge, when set, always gets code -1. A
     * null value appears as the text null in the JSON.
     */
    void notifyFailure(String data) {
        dismissProgress();
        if (!TextUtils.isEmpty(data)) {
            ToastShortcuts.showLongToast(data);
        }
        if (null != bridge) {
            bridge.onFailure("{\"code\":-1,\"message\":\"" + data + "\"}");
        }
    }

    final void onBindSuccess() {
    }
}

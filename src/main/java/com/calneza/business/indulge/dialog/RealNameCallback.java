/*
 * Receives the real-name authentication result for the identity dialog builder. It hides any
 * loading dialog and, while the top activity is still alive, hands the message to the
 * anti-addiction controller. Depending on the status, it then shows a toast and either reports the
 * result and dismisses the dialog, or leaves the dialog open.
 */
package com.calneza.business.indulge.dialog;

import android.app.Activity;
import android.os.Build;

import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.ui.manager.ActivityStack;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;
import com.xm.xmantiaddiction.interfaces.IRealNameAuthenticationCallback;

class RealNameCallback implements IRealNameAuthenticationCallback {

    private final VerticalIndulgeIdentityDialog.Builder builder;

    RealNameCallback(VerticalIndulgeIdentityDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(AntiAddictionMsg msg) {
        if (builder.context != null && builder.context instanceof LoadingDialogView) {
            ((LoadingDialogView) builder.context).dismissLoadingDialog();
        }
        Activity topActivity = ActivityStack.getTopActivity();
        // isDestroyed is only called on API 17 and later, where it exists. A missing, finishing or
        // destroyed top activity ends handling before the message is dispatched.
        if (topActivity == null || topActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && topActivity.isDestroyed())) {//alert前判断一下当前页面是否已经被销毁
            return;
        }
        //处理防沉迷相关信息
        AntiAddictionController.getInstance().dispatchMessage(msg);
        if ("".equals(msg.getStatus()) || "".equals(msg.getStatus()) || "".equals(msg.getStatus())) {
            ToastShortcuts.showLongToast("".equals(msg.getStatus()) ? "" : "");

            //通知结果并关闭当前弹窗
            if(builder.resultListener != null){
                builder.resultListener.onResult(msg);
            }
            // The result listener is told first, then the dialog is closed; in the other status
            // branch the dialog stays open.
            builder.dismiss();
        } else if ("".equals(msg.getStatus()) || "".equals(msg.getStatus())) {
            ToastShortcuts.showLongToast("");
        }
    }

    @Override
    public void onError() {
        if (builder.context != null && builder.context instanceof LoadingDialogView) {
            ((LoadingDialogView) builder.context).dismissLoadingDialog();
        }
        // An error only hides the loading dialog and shows a toast; the result listener is not
        // called and the dialog stays open.
        ToastShortcuts.showLongToast("");
    }
}

/*
 * Handles the confirm button. It runs the builder's confirm listener, optionally logs the account
 * out, and then dismisses the dialog through the builder.
 */
package com.calneza.business.indulge.dialog;

import android.view.View;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;

class ConfirmClickListener implements View.OnClickListener {
    //确定
    private final TipsDialog.Builder builder;

    //确定之后是否同时关闭自动登陆
    private final boolean dismissAfterClick;

    ConfirmClickListener(TipsDialog.Builder builder, boolean dismissAfterClick) {
        this.builder = builder;
        this.dismissAfterClick = dismissAfterClick;
    }

    @Override
    public void onClick(View v) {
        if (builder.confirmListener != null) {
            // The listener runs before dismiss, so it still receives the builder's dialog
            // reference, which the dismiss cleanup later sets to null.
            builder.confirmListener.onClick(builder.dialog, 0);
        }
        if (dismissAfterClick) {
            //关闭自动登陆
            AccountManager.getInstance(AppState.getContext()).logout();
        }
        //关闭弹窗
        builder.dismiss();
    }
}

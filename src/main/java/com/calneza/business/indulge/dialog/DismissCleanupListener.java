/*
 * On dismissal, calls the caller's dismiss listener once, then releases the builder and drops its
 * dialog, content and cancel-listener references. The confirm listener is left as it is.
 */
package com.calneza.business.indulge.dialog;

import android.content.DialogInterface;

class DismissCleanupListener implements DialogInterface.OnDismissListener {
    private final TipsDialog.Builder builder;

    DismissCleanupListener(TipsDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (builder.dismissListener != null) {
            //外部设置的dialog消失监听器
            builder.dismissListener.onDismiss(dialog);
            // This is cleared right after use, so a later dismissal cannot call it a second time.
            builder.dismissListener = null;
        }
        //释放资源
        builder.release();
        //清除dialog引用
        builder.dialog = null;
        builder.content = null;
        //清除事件
        builder.cancelListener = null;
    }
}

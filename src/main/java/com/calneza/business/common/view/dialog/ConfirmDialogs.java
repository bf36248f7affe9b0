package com.calneza.business.common.view.dialog;

import android.content.Context;

public class ConfirmDialogs {

    /**
     * 选择弹框，点击左侧按钮或右侧按钮这个弹框隐藏
     * @param context 上下文
     * @param text 提示信息
     * @param id 弹框标识，回调时传回
     * @param callback 回调
     * @return CommonDialog
     */
    public static CommonDialog showConfirmDialog(Context context, String text,
                                                 String id,
                                                 ConfirmCallback callback) {
        final CommonDialog dialog = new CommonDialog(context);
        // The dialog is returned unshown, so the caller must call show(). Back key and outside
        // touch keep their default behaviour.
        dialog.build().setMessage(text).setCallback(new ConfirmDialogListener(dialog, callback, id));
        return dialog;
    }

    /**
     * 不可取消的选择弹框，点击左侧或右侧按钮弹框隐藏，点击关闭图标时回调onCancel
     * @param context 上下文
     * @param text 弹框提示信息
     * @param id 弹框标识，回调时传回
     * @param callback 回调
     * @return CommonDialog
     */
    public static CommonDialog showOptionDialog(Context context, String text,
                                                String id,
                                                ConfirmCallback callback) {
        final CommonDialog dialog = new CommonDialog(context);
        // setCancelable(false) stops both the back key and outside touches from closing the
        // dialog.
        dialog.build().setCancelable(false).setMessage(text).setCallback(new CancelableDialogListener(dialog, callback, id));
        // The close icon reports onCancel and then dismisses, so all three ways out reach the
        // callback.
        dialog.setOnButtonClickListener(new OptionClickListener(callback, id));

        return dialog;
    }

    public interface ConfirmCallback {

        /**
         * 点击确认按钮
         * @param id 弹框标识
         */
        void onConfirm(String id);

        /**
         * 点击取消按钮
         * @param id 弹框标识
         */
        void onCancel(String id);
    }
}

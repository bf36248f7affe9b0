/*
 * Builder-style wrapper around a BaseDialog that shows a title, a message, a close icon and two
 * text buttons. The caller constructs it, calls build() to inflate common_dialog and create the
 * dialog, then chains setters; every setter uses views created in build(), while show() and
 * dismiss() do nothing before it. Button clicks go through CommonDialogButtonListener to the
 * DialogActionListener passed to setCallback. The close icon goes through
 * CommonDialogClickListener, and CommonDialogDismissListener forwards dismissal. These helper
 * listeners read the package-private fields at event time, so listeners set after build() still
 * take effect.
 */
package com.calneza.business.common.view.dialog;

import com.tencent.tmgp.leshu.snakeonline.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


public class CommonDialog {

    private Dialog dialog;

    private View closeView;

    private TextView title;

    private TextView titleText;
    private TextView leftButton;
    private TextView rightButton;

    private Context context;

    /**
     * CommonDialogDismissListener reads this when the dialog closes, so it may be set at any time
     * before dismissal.
     */
    DialogInterface.OnDismissListener dismissListener;
    /**
     * Extra handler for the close icon, run by CommonDialogClickListener before it dismisses the
     * dialog.
     */
    View.OnClickListener clickListener;

    private Display display;

    /**
     * Receives left and right button clicks; null until setCallback is called.
     */
    CommonDialog.DialogActionListener callback;

    public CommonDialog(Context context) {

        this.context = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        display = windowManager.getDefaultDisplay();
    }

    /**
     * Shared by both buttons, which it tells apart by view id.
     */
    private View.OnClickListener buttonClickListener = new CommonDialogButtonListener(this);

    public CommonDialog build() {

        // 获取Dialog布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);

        closeView = dialogView.findViewById(R.id.iv_close);
        titleText = (TextView) dialogView.findViewById(R.id.text_title);
        title = (TextView) dialogView.findViewById(R.id.tv_title);
        leftButton = (TextView) dialogView.findViewById(R.id.text_left);
        rightButton = (TextView) dialogView.findViewById(R.id.text_right);

        // BaseDialog adds navigation-bar hiding and DialogRegistry bookkeeping.
        dialog = new BaseDialog(context, R.style.WeslyDialog);

        //设置默认宽高
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_347);
        // Fixed content size from the dp_347 and dp_249 dimension resources, applied through
        // setContentView.
        int height = context.getResources().getDimensionPixelSize(R.dimen.dp_249);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        //定义Dialog布局和参数
        dialog.setContentView(dialogView, layoutParams);

        Window dialogWindow = dialog.getWindow();

        //设置去掉动画效果
        dialogWindow.setWindowAnimations(R.style.NoAnimationDialog);
        //设置Dialog显示居中
        dialogWindow.setGravity(Gravity.CENTER);

        // Both listeners wrap this object and do not capture the current field values, which is
        // why later setOnButtonClickListener and setOnDismissListener calls still work.
        closeView.setOnClickListener(new CommonDialogClickListener(this));
        dialog.setOnDismissListener(new CommonDialogDismissListener(this));

        return this;
    }

    public CommonDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    /**
     * Left-aligns titleText, the view that setMessage writes, not the tv_title view that setTitle
     * writes.
     */
    public CommonDialog alignTitleLeft() {
        titleText.setGravity(Gravity.LEFT);
        return this;
    }

    public void show() {

        if (dialog != null) {
            dialog.show();
        }
    }

    public CommonDialog setCancelable(boolean cancelable) {

        dialog.setCancelable(cancelable);
        return this;
    }

    public CommonDialog setMessage(String message) {

        titleText.setText(message);
        return this;
    }

    /**
     * GONE takes the left button out of the layout, unlike hideCloseIcon, which uses INVISIBLE and
     * keeps the icon's space.
     */
    public CommonDialog hideLeftButton() {
        leftButton.setVisibility(View.GONE);
        return this;
    }

    public CommonDialog setMessageGravity(int gravity) {
        titleText.setGravity(gravity);
        return this;
    }

    public CommonDialog hideCloseIcon() {
        closeView.setVisibility(View.INVISIBLE);
        return this;
    }

    public CommonDialog setRightButtonText(String text) {
        rightButton.setText(text);
        return this;
    }

    /**
     * Exceptions from dismissing are ignored, so callers such as the action listeners can call
     * this unconditionally.
     */
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 点击外面是否可以消失
     * @param cancel true 可以消失，否则不能消失
     * @return Dialog
     */
    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {

        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog setSpannedMessage(Spanned message) {

        titleText.setText(message);
        return this;
    }

    public CommonDialog setLeftButtonBackground(int colorRes) {

        leftButton.setBackgroundResource(colorRes);
        return this;
    }

    public CommonDialog setLeftButtonText(String text) {
        leftButton.setText(text);
        return this;
    }

    /**
     * The buttons get their click listener only here; calling this again replaces the earlier
     * callback.
     */
    public CommonDialog setCallback(DialogActionListener callback) {

        this.callback = callback;
        leftButton.setOnClickListener(buttonClickListener);
        rightButton.setOnClickListener(buttonClickListener);
        return this;
    }

    public CommonDialog setOnButtonClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        return this;
    }

    public CommonDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {

        this.dismissListener = dismissListener;
        return this;
    }

    public interface DialogActionListener {

        /**
         * 对话框点击确认或者右边按钮的回调
         */
        void onConfirm();

        /**
         * 对话框点击取消或者左边按钮的回调
         */
        void onCancel();
    }
}

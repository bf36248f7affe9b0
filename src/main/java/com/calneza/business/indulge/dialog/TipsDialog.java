/*
 * Builder creates the dialog when it is constructed. It inflates the layout, keeps the views,
 * gives the exit, confirm and close buttons small listener classes holding the builder, and makes
 * the dialog non-cancelable with a cleanup listener on dismiss. Setters write straight into the
 * live views or dialog and return the builder for chaining. Width and height are kept in fields
 * and pushed to the window by applySize.
 */
package com.calneza.business.indulge.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calneza.business.antiaddiction.DpSizeTagHandler;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 防沉迷/适龄提示弹窗：标题、html 内容、关闭、退出与确认按钮
 */
public class TipsDialog extends BaseDialog {

    public TipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Package-private so the button listeners can reach it. It is null after a dismiss has
         * cleared it, until create runs.
         */
        BaseDialog dialog;
        private View contentView;
        private TextView title;
        TextView content;
        private TextView exitButton;
        private TextView confirmButton;
        private View closeView;
        private boolean mainPackage;
        /**
         * Pixels or a LayoutParams constant such as WRAP_CONTENT, kept here so a rebuilt dialog
         * gets the same size.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        DialogInterface.OnClickListener cancelListener;
        DialogInterface.OnClickListener confirmListener;
        /**
         * Read by CloseClickListener on the close icon, which calls it only when it is set.
         */
        DialogInterface.OnClickListener closeListener;
        DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
            // Built at once so the setters can reach the views before show.
            create();
        }

        /**
         * Builds the dialog again after a dismiss cleared it; otherwise keeps the current one.
         */
        public Builder create() {
            if (dialog != null) {
                return this;
            }
            // A rebuild inflates fresh views, so title, message, gravity, button text and
            // visibility set earlier must be set again. The listener fields, mainPackage and the
            // size carry over.
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
            title = (TextView) contentView.findViewById(R.id.tv_tips_title);
            content = (TextView) contentView.findViewById(R.id.tv_tips_content);
            exitButton = (TextView) contentView.findViewById(R.id.tv_tips_exit);
            confirmButton = (TextView) contentView.findViewById(R.id.tv_tips_confirm);
            closeView = contentView.findViewById(R.id.iv_tips_close);

            exitButton.setOnClickListener(new ButtonClickListener(this));
            // ConfirmClickListener gets mainPackage by value, which is why setMainPackage installs
            // a new one.
            confirmButton.setOnClickListener(new ConfirmClickListener(this, mainPackage));
            closeView.setOnClickListener(new CloseClickListener(this));

            dialog = new TipsDialog(context, R.style.WeslyDialog);
            dialog.setContentView(contentView);
            // Neither back nor an outside touch closes it until a setCancelable method says so.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DismissCleanupListener(this));
            applySize();
            return this;
        }

        /**
         * 默认包确认后同时退出登录
         */
        public Builder setMainPackage(boolean mainPackage) {
            this.mainPackage = mainPackage;
            confirmButton.setOnClickListener(new ConfirmClickListener(this, mainPackage));
            return this;
        }

        public Builder setTitle(String text) {
            title.setText(text);
            return this;
        }

        /**
         * The text between &lt;size&gt; tags is drawn at sizeDp.
         */
        public Builder setMessage(String html, int sizeDp) {
            content.setText(Html.fromHtml(html, null, new DpSizeTagHandler(sizeDp)));
            return this;
        }

        /**
         * Same as setMessage. The other one-line setters below that only return another setter are
         * aliases too, so their behaviour lives only in the delegate.
         */
        public Builder setContent(String html, int sizeDp) {
            return setMessage(html, sizeDp);
        }

        public Builder applyMessageStyle() {
            // Adds 4 dp between lines with a 1.0 multiplier; at a density of 2.0 that is 8 px.
            content.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    context.getResources().getDisplayMetrics()), 1.0f);
            return this;
        }

        public Builder applyStyle() {
            return applyMessageStyle();
        }

        public Builder setMessageGravity(int gravity) {
            content.setGravity(gravity);
            return this;
        }

        public Builder setContentGravity(int gravity) {
            return setMessageGravity(gravity);
        }

        public Builder setGravity(int gravity) {
            return setMessageGravity(gravity);
        }

        /**
         * Lets the content scroll inside its TextView when the text is taller than the view.
         */
        public Builder setScrollable() {
            content.setMovementMethod(ScrollingMovementMethod.getInstance());
            return this;
        }

        public Builder setSingleButton() {
            // GONE rather than INVISIBLE, so the exit button takes no space.
            exitButton.setVisibility(View.GONE);
            return this;
        }

        public Builder setButtonText(String text) {
            confirmButton.setText(text);
            return this;
        }

        public Builder setPositiveText(String text) {
            return setButtonText(text);
        }

        /**
         * Unlike setHeight there is no dp option: the value is in pixels or is a LayoutParams
         * constant.
         */
        public Builder setWidth(int width) {
            this.width = width;
            applySize();
            return this;
        }

        /**
         * @param dp true when height is given in dp, false for pixels
         */
        public Builder setHeight(int height, boolean dp) {
            this.height = dp ? toPx(height) : height;
            applySize();
            return this;
        }

        public Builder setSize(boolean dp, int width, int height) {
            this.width = dp ? toPx(width) : width;
            this.height = dp ? toPx(height) : height;
            applySize();
            return this;
        }

        public Builder setWindowSize(boolean dp, int width, int height) {
            return setSize(dp, width, height);
        }

        /**
         * These act on the current dialog, so after a dismiss they must follow create. A rebuild
         * starts again as not cancelable.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCancelable(boolean cancelable, boolean outsideCancelable) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(outsideCancelable);
            return this;
        }

        /**
         * In Dialog, passing true here also makes the dialog cancelable by back.
         */
        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setOutsideCancelable() {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return this;
        }

        public Builder setOnCloseClickListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener) {
            return setOnCloseClickListener(listener);
        }

        /**
         * The exit button's handler is kept in cancelListener; setCancelListener writes the same
         * field.
         */
        public Builder setOnExitClickListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            return setOnExitClickListener(listener);
        }

        public Builder setOnConfirmClickListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            return setOnConfirmClickListener(listener);
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            return setOnDismissListener(listener);
        }

        public void show() {
            // create runs first, so show also works after a dismiss; a dialog that still exists is
            // shown again as it is.
            create();
            dialog.show();
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        void release() {
            // cancelListener and dismissListener are kept. A close click after this only
            // dismisses, because CloseClickListener skips a null closeListener.
            confirmListener = null;
            closeListener = null;
        }

        private void applySize() {
            // The size setters run this at any time. It does nothing without a dialog or window,
            // and the next create applies the stored size.
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }

        private int toPx(int dp) {
            return DpSizeTagHandler.dpToPx(context, dp);
        }
    }
}

/*
 * Builds a non-forced install-update dialog. build inflates the layout, binds the close icon and
 * the OK button to one NormalUpInstallClickListener, and sizes the window from the shorter screen
 * side. That listener reads the builder's listener and dialog fields, so those two fields are
 * package-visible. setContent and setVersion write into views that build creates, so they must be
 * called after build to have any effect.
 */
package com.calneza.business.update.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.update.common.DialogActionListener;
import com.calneza.lib.common.util.ScreenUtils;

/**
 * @Title:非强制升级版本
 */
public class NormalUpInstallDialog extends BaseDialog {
    public NormalUpInstallDialog(Context context, int theme) {
        super(context, theme);
    }

    public NormalUpInstallDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private ImageView closeButton;
        private TextView contentText;
        private Button okButton;
        NormalUpInstallDialog dialog;
        private TextView versionText;
        private View.OnClickListener clickListener = new NormalUpInstallClickListener(this);
        DialogActionListener listener;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Null or empty content keeps the layout's default text; before build the call does
         * nothing.
         */
        public void setContent(String content) {
            if (contentText != null && !TextUtils.isEmpty(content)) {
                contentText.setText(content);
            }
        }

        public void setVersion(String version) {
            if (versionText != null && !TextUtils.isEmpty(version)) {
                versionText.setText("v" + version);
            }
        }

        public void setListener(DialogActionListener listener) {
            this.listener = listener;
        }

        public NormalUpInstallDialog build(String initContent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_install_update_version, null);
            closeButton = (ImageView) contentView.findViewById(R.id.im_close_comment);
            contentText = (TextView) contentView.findViewById(R.id.tv_update_context);
            okButton = (Button) contentView.findViewById(R.id.btn_ok);
            versionText = (TextView) contentView.findViewById(R.id.tv_version);

            closeButton.setOnClickListener(clickListener);
            okButton.setOnClickListener(clickListener);
            // Lets long update notes scroll inside the text view, since the window height is fixed
            // below.
            contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            dialog = new NormalUpInstallDialog(context, R.style.WeslyDialog);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            LayoutParams lp = window.getAttributes();

            // height follows the shorter screen side minus a margin
            int widthPixels = ScreenUtils.getScreenWidth(context);
            int heightPixels = ScreenUtils.getScreenHeight(context);
            widthPixels = widthPixels > heightPixels ? heightPixels : widthPixels;
            lp.width = LayoutParams.WRAP_CONTENT;
            // Example: on a 720x1280 screen, 720 is kept; if dp2px(50) returns 100, the height is
            // 620, and the width wraps the content.
            lp.height = widthPixels - DensityUtil.dp2px(50);

            window.setAttributes(lp);
            // Touching outside closes the dialog without going through the click listener, so on
            // that path neither onCancel nor onConfirm is called.
            dialog.setCanceledOnTouchOutside(true);

            return dialog;
        }
    }
}

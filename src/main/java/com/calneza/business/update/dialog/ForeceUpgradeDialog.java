/*
 * Builds a forced-upgrade dialog from an inflated layout in which only the update button is wired
 * up. Builder.build inflates the views and attaches a ForeceUpgradeClickListener, which calls back
 * into the builder's listener. It also sizes the window from the shorter screen side. The text
 * setters write into views that build creates, so they only take effect when called after build.
 * build does not call setCanceledOnTouchOutside, and a tap on the button does not dismiss the
 * dialog.
 */
package com.calneza.business.update.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.ScreenUtils;

/**
 * @Title:强制升级弹窗
 */
public class ForeceUpgradeDialog extends BaseDialog {

    /**
     * Only the two-argument constructor sets this, and only when the context is an Activity;
     * otherwise getActivity returns null.
     */
    private Activity mActivity;

    public Activity getActivity() {
        return mActivity;
    }

    public ForeceUpgradeDialog(Context context, int theme) {
        super(context, theme);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    /**
     * Leaves mActivity null even when the context is an Activity.
     */
    public ForeceUpgradeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private TextView updateButton;
        private View.OnClickListener clickListener = new ForeceUpgradeClickListener(this);
        private TextView description;
        private TextView versionView;
        private View contentView;
        private ForeceUpgradeDialog dialog;
        OnUpdateClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Before build the description view is null, so the call is dropped; null or empty text
         * also leaves the layout's text unchanged.
         */
        public void setDescription(String description) {
            if (this.description != null && !TextUtils.isEmpty(description)) {
                this.description.setText(description);
            }
        }

        public void setVersion(String version) {
            if (versionView != null && !TextUtils.isEmpty(version)) {
                // A version of "2.1" is shown as "v2.1".
                versionView.setText("v" + version);
            }
        }

        public void setListener(OnUpdateClickListener listener) {
            this.listener = listener;
        }

        /**
         * Each call inflates a fresh layout and replaces the view and dialog fields, so later
         * setter calls affect only the newest dialog.
         */
        public ForeceUpgradeDialog build(String initContent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_enforcement_update_version, null);
            updateButton = (TextView) contentView.findViewById(R.id.tv_update_button);
            description = (TextView) contentView.findViewById(R.id.tv_update_dsc);
            versionView = (TextView) contentView.findViewById(R.id.tv_version);
            updateButton.setOnClickListener(clickListener);

            dialog = new ForeceUpgradeDialog(context, R.style.WeslyDialog);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            LayoutParams lp = window.getAttributes();
            lp.width = LayoutParams.WRAP_CONTENT;
            // height follows the shorter screen side minus a margin
            int widthPixels = ScreenUtils.getScreenWidth(context);
            int heightPixels = ScreenUtils.getScreenHeight(context);
            // Example: on a 1080x1920 screen the shorter side, 1080, is kept; if dp2px(50) returns
            // 150, the height becomes 930 in either orientation.
            widthPixels = widthPixels > heightPixels ? heightPixels : widthPixels;
            lp.height = widthPixels - DensityUtil.dp2px(50);
            window.setAttributes(lp);

            return dialog;
        }

        public interface OnUpdateClickListener {
            void onUpdateClick();
        }
    }
}

/*
 * Builds the optional-upgrade dialog, and its builder also observes download progress. build
 * inflates the layout, wires cancel and OK to a NormalUpgradeClickListener and installs a
 * NormalUpgradeDismissListener. It starts with the button row shown and the progress row hidden.
 * An OK tap in mode 4 registers the builder on the EventBus. update then writes each progress
 * value into the progress text until the dismiss listener unregisters the builder. The setters and
 * hideCancelButton act on views that build creates, so they must run after it.
 */
package com.calneza.business.update.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.update.common.DialogActionListener;
import com.calneza.lib.common.util.ScreenUtils;

import java.util.Observable;
import java.util.Observer;

public class NormalUpgradeDialog extends BaseDialog {
    public NormalUpgradeDialog(Context context, int theme) {
        super(context, theme);
    }

    public NormalUpgradeDialog(Context context) {
        super(context);
    }

    public static class Builder implements Observer {
        private Context context;
        private Button cancelButton;
        private TextView description;
        private View lineView;
        private Button okButton;
        DialogActionListener listener;
        DialogInterface.OnDismissListener dismissListener;
        private View.OnClickListener clickListener = new NormalUpgradeClickListener(this);
        NormalUpgradeDialog dialog;
        private View contentView;
        private TextView versionText;
        TextView progressText;
        LinearLayout progressLayout;
        LinearLayout bottomLayout;
        /**
         * build resets this to -1; only the value 4 changes how the click listener handles OK.
         */
        int upgradeMode = -1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only an EventMessage with what 35 and an Integer payload updates the view; 40 displays
         * as "40%", and -1 (a failed download) shows the buttons again.
         */
        @Override
        public void update(Observable observable, Object data) {

            if (data != null) {

                if (data instanceof EventMessage) {
                    EventMessage eventMessage = (EventMessage) data;
                    int what = eventMessage.getWhat();
                    // download progress event
                    if (what == 35) {
                        try {
                            Object obj = eventMessage.getObj();
                            if (obj instanceof Integer) {
                                int progress = (Integer) obj;
                                // A negative value brings back the button row through
                                // showProgress, so OK can be pressed again.
                                if (progress < 0) {
                                    showProgress();
                                } else if (progressText != null) {
                                    progressText.setText((progress + "%"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        public void setListener(DialogActionListener listener) {
            this.listener = listener;
        }

        public void setDescription(String description) {
            if (this.description != null && !TextUtils.isEmpty(description)) {
                this.description.setText(description);
            }
        }

        public void setVersion(String version) {
            if (versionText != null && !TextUtils.isEmpty(version)) {
                versionText.setText("v" + version);
            }
        }

        public NormalUpgradeDialog build(String initContent) {
            // Because build resets the mode, setUpgradeMode must be called after build; otherwise
            // an OK tap simply dismisses the dialog.
            this.upgradeMode = -1;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_not_enforcement_update_version, null);
            description = (TextView) contentView.findViewById(R.id.tv_update_dsc);
            cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
            okButton = (Button) contentView.findViewById(R.id.btn_ok);
            lineView = contentView.findViewById(R.id.view_line);
            versionText = (TextView) this.contentView.findViewById(R.id.tv_version);
            progressText = (TextView) contentView.findViewById(R.id.tv_progress);
            progressLayout = (LinearLayout) contentView.findViewById(R.id.ll_progress_layout);
            bottomLayout = (LinearLayout) contentView.findViewById(R.id.ll_bottom_layout);

            cancelButton.setOnClickListener(clickListener);
            okButton.setOnClickListener(clickListener);
            description.setMovementMethod(ScrollingMovementMethod.getInstance());

            // This dialog uses ActionSheetDialogStyle, whereas the other update dialogs use
            // WeslyDialog.
            dialog = new NormalUpgradeDialog(context, R.style.ActionSheetDialogStyle);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            LayoutParams lp = window.getAttributes();

            // height follows the shorter screen side minus a margin
            int widthPixels = ScreenUtils.getScreenWidth(context);
            int heightPixels = ScreenUtils.getScreenHeight(context);
            widthPixels = widthPixels > heightPixels ? heightPixels : widthPixels;
            lp.width = LayoutParams.WRAP_CONTENT;
            // The margin here is 60dp, not 50dp. For example, with a shorter side of 1080 and
            // dp2px(60) returning 180, the height is 900.
            lp.height = widthPixels - DensityUtil.dp2px(60);

            window.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);

            // Installed so the builder leaves the EventBus however the dialog closes, including by
            // a touch outside it.
            dialog.setOnDismissListener(new NormalUpgradeDismissListener(this));
            // Sets the starting state in code, whatever visibility the layout file declares.
            bottomLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            return dialog;
        }

        /**
         * Hides the divider together with the cancel button; before build both views are null and
         * nothing changes.
         */
        public void hideCancelButton() {
            if (lineView != null && cancelButton != null) {
                lineView.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
            }
        }

        public void setUpgradeMode(int mode) {
            this.upgradeMode = mode;
        }

        /**
         * Shows the button row and hides the progress row, which reverses the mode-4 OK tap;
         * update calls this when it gets a negative progress value.
         */
        public void showProgress() {
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
        }
    }
}

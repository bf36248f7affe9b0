/*
 * Confirmation dialog whose Builder holds a view, dateLevel and dailyTaskStage together with the
 * bound views of its layout. The confirm button hides three views, passes those three values to an
 * UpgradeConfirmListener and closes the dialog; the close icon only closes it.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.tencent.tmgp.leshu.snakeonline.R;

public class UpgradePigDialog extends BaseDialog {
    private UpgradePigDialog(Context context) {
        super(context);
    }

    private UpgradePigDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface UpgradeConfirmListener {

        void onUpgradeConfirmed(View view, int dateLevel, int dailyTaskStage);
    }

    public static class Builder {
        private Context context;
        private UpgradePigDialog dialog;
        /**
         * Package-private and handed unchanged to the listener on confirm, together with dateLevel
         * and dailyTaskStage.
         */
        View view;
        int dateLevel;
        int dailyTaskStage;
        private UpgradeConfirmListener listener;
        @Bind(R.id.iv_bg)
        ImageView ivBg;
        @Bind(R.id.iv_close)
        ImageView ivClose;
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.iv_head_bg)
        ImageView ivHeadBg;
        @Bind(R.id.iv_title)
        TextView ivTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.tv_coins)
        TextView tvCoins;
        @Bind(R.id.tv_fuqi)
        TextView tvFuqi;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_zhang)
        ImageView ivZhang;
        @Bind(R.id.btn_sure)
        Button btnSure;
        @Bind(R.id.root_layout)
        ConstraintLayout rootLayout;

        public Builder(Context context) {
            this.context = context;
        }

        @OnClick({R.id.btn_sure, R.id.iv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btn_sure:
                    // Background, close icon and confirm button are hidden before the listener
                    // runs, so the listener already sees them gone.
                    ivBg.setVisibility(View.GONE);
                    ivClose.setVisibility(View.GONE);
                    btnSure.setVisibility(View.GONE);
                    if (listener != null) {
                        // this.view is the builder's own field, not the clicked button passed in
                        // as the parameter.
                        listener.onUpgradeConfirmed(this.view, dateLevel, dailyTaskStage);
                    }
                    dismissDialog();
                    break;
                case R.id.iv_close:
                    dismissDialog();
                    break;
                default:
            }
        }

        public void dismissDialog() {
            try {
                // The reference is cleared only if the dialog was showing; one that is not showing
                // is left in place and not dismissed, and any exception is swallowed.
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }
    }

}

/*
 * Payment choice dialog whose Builder turns clicks into PayListener calls. After ClickGuard allows
 * a click, the left view selects type 2, the right view selects type 1, and close sends cancel and
 * then dismisses. Only close dismisses the dialog.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.lib.common.util.ClickGuard;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 支付页面弹窗
 *
 */

public class PayDialog extends BaseDialog {

    private PayDialog(Context context) {
        super(context);
    }

    private PayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface PayListener {

        void select(int type);

        void cancel();
    }

    public static class Builder {
        private Context context;
        @Bind(R.id.text_title)
        TextView text_title;
        private PayDialog dialog;
        private PayListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Dismisses at most once and then drops the reference; exceptions from dismiss are
         * swallowed.
         */
        public void dismissDialog() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }

        @OnClick({R.id.iv_close, R.id.text_left, R.id.text_right})
        public void onViewClicked(View view) {
            // ClickGuard.isAllowed gates every click before the switch, so a rejected click
            // reaches no listener.
            if (!ClickGuard.isAllowed()) {
                return;
            }
            switch (view.getId()) {
                // Selecting a type leaves the dialog open; only the close branch dismisses it.
                case R.id.text_left:
                    if (listener != null) {
                        listener.select(2);
                    }
                    break;
                case R.id.text_right:

                    if (listener != null) {
                        listener.select(1);
                    }
                    break;
                case R.id.iv_close:

                    // cancel is sent before dismissal, while the dialog is still showing.
                    if (listener != null) {
                        listener.cancel();
                    }
                    dismissDialog();
                    break;
            }
        }


    }


}

/*
 * Result dialog with an image and two text lines, driven by its Builder. Both the close and
 * confirm clicks dismiss the dialog, and confirm then calls an optional
 * DialogInterface.OnClickListener.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 结果弹窗
 */
public class ResultDialog extends BaseDialog {

    private ResultDialog(Context context) {
        super(context);
    }

    private ResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        @Bind(R.id.iv_title)
        TextView tvTitle;
        @Bind(R.id.tv_title1)
        TextView tvTitle1;
        @Bind(R.id.iv_baoxiang)
        ImageView iv_baoxiang;
        private Context context;
        private ResultDialog dialog;
        private DialogInterface.OnClickListener confirmListener;


        public Builder(Context context) {
            this.context = context;
        }

        @OnClick({R.id.iv_close, R.id.btn_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // dismissDialog runs first and nulls dialog when it was showing, so
                // confirmListener then receives null as its dialog argument, along with 0 as the
                // button value.
                case R.id.btn_sure:
                    dismissDialog();
                    if (null != confirmListener) {
                        confirmListener.onClick(dialog, 0);
                    }

                    break;

                case R.id.iv_close:
                    dismissDialog();
                    break;
            }
        }

        /**
         * Only a showing dialog is dismissed. A dialog that is not showing keeps its reference, so
         * a later call can still close it once shown. Exceptions are swallowed.
         */
        public void dismissDialog() {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }
    }


}

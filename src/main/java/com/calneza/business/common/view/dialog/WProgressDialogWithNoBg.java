/*
 * Loading dialog with an animated image and an optional message. The constructor inflates
 * dialog_progress_nobg and keeps its background container, image and message views, so the setters
 * that ProgressDialogs calls work right after construction. Each setter does nothing if its view
 * is missing. The image's background animation starts on a window focus change, which happens when
 * the dialog is shown.
 */
package com.calneza.business.common.view.dialog;

import com.tencent.tmgp.leshu.snakeonline.R;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneza.business.util.DensityUtil;

public class WProgressDialogWithNoBg extends BaseDialog {

    private Context mContext;
    private ImageView mIvLoading;
    private TextView mTvMsg;
    private LinearLayout mLLBg;

    public WProgressDialogWithNoBg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_progress_nobg, null);
        setContentView(dialogView);

        mLLBg = (LinearLayout) dialogView.findViewById(R.id.ll_progress_bg);
        mIvLoading = (ImageView) dialogView.findViewById(R.id.iv_progress);
        mTvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mIvLoading == null) {
            return;
        }
        // This cast needs the image background to be an AnimationDrawable; start() runs on every
        // focus change, whether focus is gained or lost.
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvLoading.getBackground();
        if (animationDrawable == null) {
            return;
        }
        animationDrawable.start();
    }

    public void setBackground(int resId) {
        if (mLLBg != null) {
            mLLBg.setBackgroundResource(resId);
        }
    }

    public void setMessage(String text) {
        if (mTvMsg != null) {
            mTvMsg.setText(text);
            // Visibility is forced on, so the message appears whatever its starting state in the
            // layout.
            mTvMsg.setVisibility(View.VISIBLE);
        }
    }

    public void setProgressImageParams() {
        if (mIvLoading != null) {
            // The cast needs the image's parent to be a LinearLayout; width and height are both
            // set to DensityUtil.dpToPx(17), giving a 17 dp square.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvLoading.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(17);
            layoutParams.height = DensityUtil.dpToPx(17);
            mIvLoading.setLayoutParams(layoutParams);
        }
    }
}

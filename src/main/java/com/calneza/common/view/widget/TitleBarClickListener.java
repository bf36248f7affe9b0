/*
 * Sends clicks from the title bar's parts to the matching TitleBar listener by the clicked view's
 * id, and does nothing when that listener is unset.
 */
package com.calneza.common.view.widget;

import android.view.View;

import com.tencent.tmgp.leshu.snakeonline.R;

class TitleBarClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // A switch on R.id values needs them to be compile-time constants. That holds in an app
        // module but not in an Android library module.
        switch (v.getId()) {
            case R.id.imgBtn_titleBarWidget_leftImgBtn:
                if (titleBar.leftBtnListener != null) {
                    titleBar.leftBtnListener.onClick();
                }
                break;
            // This id belongs to the right area as a whole, so a tap anywhere in it lands here.
            case R.id.ll_widgetTitleBar_right:
                if (titleBar.rightBtnListener != null) {
                    titleBar.rightBtnListener.onClick();
                }
                break;
            case R.id.iv_titleBarWidget_leftSecondBtn://左侧第二个按钮绑定监听
                if (titleBar.leftSecondBtnListener != null) {
                    titleBar.leftSecondBtnListener.onClick();
                }
                break;
            case R.id.iv_titleBarWidget_dot_img:
                if (titleBar.rightDotListener != null) {
                    titleBar.rightDotListener.onClick();
                }
                break;

            default:
                break;
        }
    }
}

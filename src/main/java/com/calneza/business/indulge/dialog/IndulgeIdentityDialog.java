/*
 * The Builder overrides only getLayoutId, so all other behaviour comes from
 * VerticalIndulgeIdentityDialog.Builder. getLayoutId is package-private, so the override must stay
 * in this package.
 */
package com.calneza.business.indulge.dialog;

import android.content.Context;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 实名认证弹窗（横屏，游戏内）：与竖屏弹窗同一流程，只换布局
 */
public class IndulgeIdentityDialog extends VerticalIndulgeIdentityDialog {

    public IndulgeIdentityDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends VerticalIndulgeIdentityDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        int getLayoutId() {
            return R.layout.dialog_indulge_identity;
        }
    }
}

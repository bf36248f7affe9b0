/*
 * Finishes MallAct on every click. It is a plain OnClickListener, so unlike the ButterKnife
 * listeners it has no debounce.
 */
package com.calneza.bss.content.activity;

import android.view.View;

/**
 * The mall's back button.
 */
class MallLeftClickListener implements View.OnClickListener {
    final MallAct activity;

    MallLeftClickListener(MallAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Forwards a click to the builder's cancel listener, if one is set, passing the builder's dialog
 * and 0; it does not dismiss the dialog itself.
 */
package com.calneza.business.indulge.dialog;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    private final TipsDialog.Builder builder;

    ButtonClickListener(TipsDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(builder.dialog, 0);
        }
    }
}

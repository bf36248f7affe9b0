/*
 * Close handler for TipsDialog. It calls the builder's closeListener, if one is set, with the
 * dialog and which 0. It then dismisses the dialog whether or not a listener ran.
 */
package com.calneza.business.indulge.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final TipsDialog.Builder builder;

    CloseClickListener(TipsDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.closeListener != null) {
            builder.closeListener.onClick(builder.dialog, 0);
        }
        builder.dismiss();
    }
}

/*
 * Click handler that dismisses the identity dialog through its builder and does nothing else.
 */
package com.calneza.business.indulge.dialog;

import android.view.View;

class IdentityCloseClickListener implements View.OnClickListener {
    private final VerticalIndulgeIdentityDialog.Builder builder;

    IdentityCloseClickListener(VerticalIndulgeIdentityDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.dismiss();
    }
}

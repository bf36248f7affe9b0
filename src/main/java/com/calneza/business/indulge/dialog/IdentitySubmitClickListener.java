/*
 * Click handler that hands the click to the identity dialog builder's submit.
 */
package com.calneza.business.indulge.dialog;

import android.view.View;

class IdentitySubmitClickListener implements View.OnClickListener {
    private final VerticalIndulgeIdentityDialog.Builder builder;

    IdentitySubmitClickListener(VerticalIndulgeIdentityDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.submit();
    }
}

/*
 * Dialog dismiss listener that calls the Builder's release(), so the bound views are unbound
 * whenever the dialog closes, whatever closed it.
 */
package com.calneza.common.view.widget.dialog;

import android.content.DialogInterface;

class HuaWeiLoginFailDismissListener implements DialogInterface.OnDismissListener {
    final HuaWeiLoginFailDialog.Builder builder;

    HuaWeiLoginFailDismissListener(HuaWeiLoginFailDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.release();
    }
}

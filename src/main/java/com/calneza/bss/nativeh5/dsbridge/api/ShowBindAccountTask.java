/*
 * Runnable that opens a bind-account dialog on AppActivity.mThis with a BindAccountDialogCallback,
 * which toasts the result. Post it to the UI thread, since it builds and shows a dialog.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.common.view.widget.dialog.BindAccountDialog;

class ShowBindAccountTask implements Runnable {
    final CocosApi api;

    ShowBindAccountTask(CocosApi api) {
        this.api = api;
    }

    @Override
    public void run() {
        new BindAccountDialog.Builder(AppActivity.mThis)
            .createDialog(false)
            .setListener(new BindAccountDialogCallback(this))
            .show();
    }
}

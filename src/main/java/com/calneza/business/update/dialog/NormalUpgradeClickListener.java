/*
 * Handles the cancel and OK buttons of the optional-upgrade dialog through its builder's fields.
 * Cancel dismisses the dialog and then reports onCancel. In mode 4, OK switches to a progress
 * view; in any other mode it dismisses the dialog. In both cases it then reports onConfirm.
 */
package com.calneza.business.update.dialog;

import android.view.View;

import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.ui.manager.EventBus;

class NormalUpgradeClickListener implements View.OnClickListener {
    final NormalUpgradeDialog.Builder builder;

    NormalUpgradeClickListener(NormalUpgradeDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, cancel does not even dismiss the dialog.
        if (v.getId() == R.id.btn_cancel) {
            if (builder.listener != null) {
                builder.dialog.dismiss();
                builder.listener.onCancel();
            }
        } else if (v.getId() == R.id.btn_ok) {
            // Any exception in this branch, including one thrown by onConfirm, is printed and
            // swallowed.
            try {
                if (builder.listener != null) {
                    // mode 4: stay open and show the download progress
                    if (builder.upgradeMode == 4) {
                        // The dismiss listener installed in build removes this subscription when
                        // the dialog closes.
                        EventBus.getInstance().addObserver(builder);
                        builder.progressText.setText("0%");

                        builder.bottomLayout.setVisibility(View.GONE);
                        builder.progressLayout.setVisibility(View.VISIBLE);
                    } else {
                        builder.dialog.dismiss();
                    }
                    builder.listener.onConfirm();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package app.dravebex;

import android.content.DialogInterface;

/**
 * The tips' cancel button does not close the dialog by itself, so this does.
 */
final class TipsDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

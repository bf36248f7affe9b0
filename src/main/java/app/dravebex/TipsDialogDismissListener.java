package app.dravebex;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Forgets the closed tips, so the next anti-addiction notice may show again.
 */
final class TipsDialogDismissListener implements DialogInterface.OnDismissListener {

    final Activity activity;

    TipsDialogDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        YsdkLoginManager.tipsDialog = null;
    }
}

/*
 * Logs the close of the tips under the same report keys as the confirm listener but with the
 * action "close"; it does not dismiss the dialog.
 */
package app.dravebex;

import android.app.Activity;
import android.content.DialogInterface;

import com.calneza.business.stat.ActivityLogReporter;

/**
 * The tips' close icon: reported as closing the shown tips.
 */
final class TipsDialogCloseListener implements DialogInterface.OnClickListener {

    final Activity activity;

    TipsDialogCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityLogReporter.reportActivity("1000142", "page", "tanchishezx", "", "", "close");
    }
}

package app.dravebex;

import android.content.DialogInterface;

import com.calneza.business.stat.ActivityLogReporter;

/**
 * Confirm on the anti-addiction tips: reported as the click of the shown tips.
 */
final class TipsDialogConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityLogReporter.reportActivity("1000142", "page", "tanchishezx", "", "", "click");
    }
}

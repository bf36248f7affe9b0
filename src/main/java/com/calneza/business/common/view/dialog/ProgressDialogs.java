/*
 * Factories for WProgressDialogWithNoBg using the WeslyDialogNobg theme. The plain variant only
 * sets the sharp_toast_day background. The message variant also shows the text, uses the
 * bg_soild_70000000 background and resizes the loading image, and the cancelable variant builds on
 * the message variant.
 */
package com.calneza.business.common.view.dialog;

import com.tencent.tmgp.leshu.snakeonline.R;
import android.content.Context;


public class ProgressDialogs {

    public static WProgressDialogWithNoBg createProgressDialog(Context context) {
        WProgressDialogWithNoBg dialog = new WProgressDialogWithNoBg(context,
                R.style.WeslyDialogNobg);
        dialog.setBackground(R.drawable.sharp_toast_day);
        return dialog;
    }

    public static WProgressDialogWithNoBg createCancelableProgressDialog(Context context, String msg) {
        WProgressDialogWithNoBg dialog = createProgressDialogWithMessage(context, msg);

        // The back button cancels the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public static WProgressDialogWithNoBg createProgressDialogWithMessage(Context context, String msg) {
        WProgressDialogWithNoBg dialog = new WProgressDialogWithNoBg(context,
                R.style.WeslyDialogNobg);
        dialog.setMessage(msg);
        dialog.setBackground(R.drawable.bg_soild_70000000);
        dialog.setProgressImageParams();
        return dialog;
    }
}

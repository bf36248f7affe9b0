/*
 * Drives the SMS-code button countdown for the login dialog builder. Each tick shows the remaining
 * whole seconds followed by the builder's sText and keeps the button disabled. Finishing restores
 * the get-code label and re-enables it.
 */
package com.calneza.common.view.widget.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;

class SmsCountDownTimer extends CountDownTimer {
    final LoginDialog.Builder dialogBuilder;

    SmsCountDownTimer(LoginDialog.Builder builder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        dialogBuilder = builder;
    }

    @Override
    public void onFinish() {
        // The text view belongs to the builder and may be null, so both callbacks skip the update
        // in that case.
        if (dialogBuilder.tvGetIdentifyCode != null) {
            dialogBuilder.tvGetIdentifyCode.setText(AppState.getContext().getString(R.string.get_smscode));
            dialogBuilder.tvGetIdentifyCode.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,700 ms remaining shows as 59.
        long mills = millisUntilFinished / 1000;
        if (dialogBuilder.tvGetIdentifyCode != null) {
            dialogBuilder.tvGetIdentifyCode.setText(mills + dialogBuilder.sText);
            dialogBuilder.tvGetIdentifyCode.setEnabled(false);
        }
    }
}

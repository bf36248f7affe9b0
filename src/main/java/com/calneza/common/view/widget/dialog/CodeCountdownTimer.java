package com.calneza.common.view.widget.dialog;

import android.os.CountDownTimer;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Countdown for the change-bind SMS code button: each tick shows the seconds left followed by
 * _trace_code and keeps the button disabled; finish restores the label.
 */
class CodeCountdownTimer extends CountDownTimer {
    final ChangeBindDialog.Builder dialogBuilder;

    CodeCountdownTimer(ChangeBindDialog.Builder builder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        dialogBuilder = builder;
    }

    @Override
    public void onFinish() {
        if (dialogBuilder.tvGetIdentifyCode != null) {
            dialogBuilder.tvGetIdentifyCode.setText(AppState.getContext().getString(R.string.get_smscode));
            dialogBuilder.tvGetIdentifyCode.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        if (dialogBuilder.tvGetIdentifyCode != null) {
            dialogBuilder.tvGetIdentifyCode.setText(seconds + dialogBuilder._trace_code);
            dialogBuilder.tvGetIdentifyCode.setEnabled(false);
        }
    }
}

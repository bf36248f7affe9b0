/*
 * Runnable that writes the raw time value, with no toSeconds conversion, into the progress hint of
 * the builder held by an AudioRecordCallback.
 */
package com.calneza.common.view.widget.dialog;

class RecordProgressHintUpdater implements Runnable {
    final AudioRecordCallback owner;
    final long time;

    RecordProgressHintUpdater(AudioRecordCallback owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public void run() {
        owner.builder.progressHint.setText(time + "");
    }
}

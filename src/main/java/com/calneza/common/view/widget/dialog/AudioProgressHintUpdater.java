/*
 * Runnable that puts a time, converted by the builder's toSeconds, into the hint text of the
 * builder reached through its owning listener.
 */
package com.calneza.common.view.widget.dialog;

class AudioProgressHintUpdater implements Runnable {
    final AudioProgressListener owner;
    final long time;

    AudioProgressHintUpdater(AudioProgressListener owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public void run() {
        owner.builder.progressHint.setText(owner.builder.toSeconds(time) + "");
    }
}

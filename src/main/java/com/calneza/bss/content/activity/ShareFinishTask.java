/*
 * Closes the owning callback's ShareAct when run, unless that activity reports it is already
 * destroyed.
 */
package com.calneza.bss.content.activity;

class ShareFinishTask implements Runnable {
    final ShareCallback owner;

    ShareFinishTask(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.activity.isDestroy()) {
            owner.activity.finish();
        }
    }
}

/*
 * Calls the owning CloudAnimator's callback if one is set. CloudAnimStartTask schedules it 50 ms
 * before the closing slide ends.
 */
package com.calneza.business.cloudanim;

class CloudAnimCallbackTask implements Runnable {
    final CloudAnimStartTask startTask;

    CloudAnimCallbackTask(CloudAnimStartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public void run() {
        if (startTask.owner.callback != null) {
            startTask.owner.callback.call();
        }
    }
}

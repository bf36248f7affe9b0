/*
 * Slides the clouds back out by calling animate(false); it is scheduled 50 ms after the closing
 * slide's duration.
 */
package com.calneza.business.cloudanim;

class CloudAnimResetTask implements Runnable {
    final CloudAnimStartTask owner;

    CloudAnimResetTask(CloudAnimStartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.animate(false);
    }
}

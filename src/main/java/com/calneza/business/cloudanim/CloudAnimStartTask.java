/*
 * Posted by CloudAnimator.show to the left view's queue. It places both images one screen width
 * beyond each side, slides them together with animate(true), and schedules the callback and reset
 * tasks.
 */
package com.calneza.business.cloudanim;

import android.view.View;

class CloudAnimStartTask implements Runnable {
    final CloudAnimator owner;

    CloudAnimStartTask(CloudAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.leftView.setVisibility(View.VISIBLE);
        owner.rightView.setVisibility(View.VISIBLE);
        owner.leftView.setTranslationX(-owner.offset);
        owner.rightView.setTranslationX(owner.offset);
        // With DURATION at 400 the callback runs at 350 ms and the reset at 450 ms, so the
        // callback fires while the clouds almost cover the screen.
        owner.leftView.postDelayed(new CloudAnimCallbackTask(this), CloudAnimator.DURATION - 50);
        owner.animate(true);
        owner.leftView.postDelayed(new CloudAnimResetTask(this), CloudAnimator.DURATION + 50);
    }
}

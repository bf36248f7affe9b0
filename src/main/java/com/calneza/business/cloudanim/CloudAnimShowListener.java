package com.calneza.business.cloudanim;

import android.animation.Animator;

/**
 * Cover animation: the cloud layer stays clickable so touches do not reach the content below.
 */
class CloudAnimShowListener implements Animator.AnimatorListener {
    final CloudAnimator owner;

    CloudAnimShowListener(CloudAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (owner.cloudLayer != null) {
            owner.cloudLayer.setClickable(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

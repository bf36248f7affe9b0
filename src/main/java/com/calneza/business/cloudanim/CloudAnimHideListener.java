package com.calneza.business.cloudanim;

import android.animation.Animator;

/**
 * Reveal animation: once the clouds are off screen the layer is removed and the animator can run
 * again.
 */
class CloudAnimHideListener implements Animator.AnimatorListener {
    final CloudAnimator owner;

    CloudAnimHideListener(CloudAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.container != null && owner.cloudLayer != null) {
            owner.container.removeView(owner.cloudLayer);
        }
        owner.cloudLayer = null;
        owner.callback = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

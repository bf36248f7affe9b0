/*
 * Moves both cloud images on each frame by the animated value times offset, in opposite
 * directions: at 1 they sit a screen width off each side, and at 0 they meet over the content.
 */
package com.calneza.business.cloudanim;

import android.animation.ValueAnimator;

class CloudAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CloudAnimator owner;

    CloudAnimUpdateListener(CloudAnimator animator) {
        this.owner = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        owner.leftView.setTranslationX(-owner.offset * value);
        owner.rightView.setTranslationX(owner.offset * value);
        // Keeps the cloud layer above any sibling added to the content view during the slide.
        owner.cloudLayer.bringToFront();
    }
}

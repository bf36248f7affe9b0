package com.calneza.business.app.base;

import android.view.View;

import com.calneza.business.cloudanim.CloudAnimator;

/**
 * Callback that makes the activity root view visible
 * once the cloud entrance animation has finished.
 */
class ShowViewCallback implements CloudAnimator.CloudAnimCallback {
    final BaseActivity activity;
    final View view;

    ShowViewCallback(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void call() {
        // Reveals the root view that prepareSwipeEntrance hid before the animation started.
        this.view.setVisibility(View.VISIBLE);
    }
}

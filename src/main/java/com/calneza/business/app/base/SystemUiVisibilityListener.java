package com.calneza.business.app.base;

import android.view.View;

/**
 * Re-applies the immersive system UI flags whenever the
 * system UI visibility changes.
 */
class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final BaseActivity activity;

    SystemUiVisibilityListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Reapplies the flags on every change, whatever the new visibility value.
        BaseActivity.applyImmersiveFlags(this.activity.getWindow());
    }
}

/*
 * On every system UI visibility change, whatever value arrives, reapplies BaseActivity's immersive
 * flags to the held activity's window.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import com.calneza.business.app.base.BaseActivity;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final AppActivity activity;

    SystemUiVisibilityListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        BaseActivity.applyImmersiveFlags(this.activity.getWindow());
    }
}

/*
 * No-op foreground and background listener, used as a default so callers can notify it without a
 * null check.
 */
package com.calneza.business.appstate;

import android.app.Activity;

import com.calneza.business.app.base.AppForegroundMonitor;

// 空实现监听器
final class AppStateAdapter implements AppForegroundMonitor.AppStateListener {
    AppStateAdapter() {
    }

    @Override
    public void onAppForeground(Activity activity) {
    }

    @Override
    public void onAppBackground(Activity activity) {
    }
}

/*
 * Exposes a replaceable static listener that starts as the no-op adapter.
 */
package com.calneza.business.appstate;

import com.calneza.business.app.base.AppForegroundMonitor;

// 持有 AppStateListener 引用
public class AppStateHolder {
    public static AppForegroundMonitor.AppStateListener appStateListener = new AppStateAdapter();
}

/*
 * Forwards each foreground event to ProvinceCityHistory.refreshIfStale, which decides whether a
 * fetch is due; background events are ignored.
 */
package com.calneza.business.history;

import android.app.Activity;

import com.calneza.business.app.base.AppForegroundMonitor;

/**
 * 前台时刷新历史省份、城市信息(距上次请求超过1小时才重新拉取)
 */
class HistoryAppStateListener implements AppForegroundMonitor.AppStateListener {

    final ProvinceCityHistory owner;

    HistoryAppStateListener(ProvinceCityHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onAppForeground(Activity activity) {
        owner.refreshIfStale();
    }

    @Override
    public void onAppBackground(Activity activity) {
    }
}

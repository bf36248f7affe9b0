package com.calneza.audio;

import android.content.Context;
import android.content.Intent;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;
import com.sh.sdk.shareinstall.listener.SDKInitListener;

/**
 * The manager's public calls: init, install and wake-up queries, first-launch flag, context.
 */
public interface ShareInstallApi {
    boolean isFirstLaunch();

    void init(Context context, SDKInitListener listener);

    void getInstallParams(AppGetInstallListener listener);

    void getWakeUpParams(Intent intent, AppGetWakeUpListener listener);

    Context getContext();
}

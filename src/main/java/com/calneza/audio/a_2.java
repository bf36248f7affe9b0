package com.calneza.audio;

import android.content.Context;
import android.content.Intent;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;
import com.sh.sdk.shareinstall.listener.SDKInitListener;

/**
 * The manager's public calls: init, install and wake-up queries, first-launch flag, context.
 */
public interface a_2 {
    boolean c();

    void a(Context context, SDKInitListener listener);

    void a(AppGetInstallListener listener);

    void a(Intent intent, AppGetWakeUpListener listener);

    Context a();
}

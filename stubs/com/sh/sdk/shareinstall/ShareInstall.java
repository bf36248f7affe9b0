// Stand-in for ShareInstall (install and wake-up attribution): answers the params it was given, none by default.
package com.sh.sdk.shareinstall;

import android.content.Context;
import android.content.Intent;

import com.sh.sdk.shareinstall.b.c.b_2;
import com.sh.sdk.shareinstall.business.helper.i;
import com.sh.sdk.shareinstall.business.helper.j;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

public class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();
    private Context context;

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void getInstallParams(AppGetInstallListener listener) {
        new i().a(context, b_2.a(context), null, listener);
    }

    public void getWakeUpParams(Intent intent, AppGetWakeUpListener listener) {
        new j().a(context, intent, listener);
    }
}

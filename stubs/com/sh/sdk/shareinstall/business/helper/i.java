// Stand-in for ShareInstall's install-params query: answers the JSON given in the JVM property "shareinstall.install", else "".
package com.sh.sdk.shareinstall.business.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.b.c.g;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

public class i {
    public void a(Context context, String appKey, String config, final AppGetInstallListener listener) {
        final String params = System.getProperty("shareinstall.install", "");
        g.a("install params for " + appKey + ": " + params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInstallFinish(params);
                }
            }
        });
    }
}

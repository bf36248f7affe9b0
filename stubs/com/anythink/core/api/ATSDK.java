// Stand-in for TopOn (ad mediation SDK): its ads load and show a plain placeholder view.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class ATSDK {
    private static boolean networkLogDebug;

    /**
     * This stub always returns a fixed name, whereas the real SDK reports its own version name.
     */
    public static String getSDKVersionName() {
        return "placeholder-1.0";
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void init(Context context, String appId, String appKey, ATNetworkConfig config, final ATSDKInitListener listener) {
        final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (networkLogDebug) {
            Log.i("ATSDK", "init " + appId + " -> " + ok);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onSuccess();
                } else {
                    listener.onFail("appId or appKey is empty");
                }
            }
        });
    }
}

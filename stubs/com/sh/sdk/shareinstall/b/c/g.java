// Stand-in for ShareInstall's internal logger.
package com.sh.sdk.shareinstall.b.c;

import android.util.Log;

public class g {
    public static void a(String message) {
        Log.d("ShareInstall", message);
    }
}

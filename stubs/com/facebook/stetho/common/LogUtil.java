// Stand-in for Stetho's logger.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {
    public static void i(String message) {
        Log.i("stetho", message);
    }
}

// Stand-in for ShareInstall's internal preferences.
package com.sh.sdk.shareinstall.b.c;

import android.content.Context;
import android.content.SharedPreferences;

public class d {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("shareinstall", Context.MODE_PRIVATE);
    }

    public static boolean a(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void a(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void b(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}

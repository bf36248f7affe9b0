/*
 * Static wrappers over one private shared-preferences file named "snake", opened lazily from the
 * application context on first access. Readers return the stored value or the given default.
 * Writers either block until commit finishes or queue the write with apply, as noted per method.
 */
package com.calneza.business.common.tip;

import android.content.Context;
import android.content.SharedPreferences;

import com.calneza.business.AppState;

public class Prefs {

    // getSharedPreferences 统一入口
    private static SharedPreferences preferences;

    /**
     * defValue is unboxed, so passing null throws NullPointerException.
     */
    public static boolean getBoolean(String key, Boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBooleanSync(String key, Boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    /**
     * apply returns at once and writes to disk in the background, while a read straight afterwards
     * already sees the new value in memory.
     */
    public static void putStringAsync(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    // 同步写入(等待落盘完成)
    public static boolean putStringSync(String key, String value) {
        // Returns false when commit fails to persist the value.
        return getPreferences().edit().putString(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    // 同步写入
    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    /**
     * Writes synchronously through commit, like putInt.
     */
    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }

    // 同步删除
    public static void remove(String key) {
        getPreferences().edit().remove(key).commit();
    }

    /**
     * AppState.getContext() must be non-null on first use; the same instance then serves every
     * later call.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            Context ctx = AppState.getContext();
            preferences = ctx.getSharedPreferences("snake", Context.MODE_PRIVATE);
        }
        return preferences;
    }

}

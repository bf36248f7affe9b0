/*
 * Static activity helpers: finding the activity behind a context, checking whether one can still
 * be used, and starting activities from any kind of context.
 */
package com.calneza.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * Activity lookups and launches.
 */
public class ActivityUtils {

    /**
     * The activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity getActivity(Context context) {
        // Stops at an Activity, at a non-wrapper, at a null base, or at a wrapper that is its own
        // base. A theme wrapper around an activity returns that activity after one step.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    public static boolean isAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed only exists from API 17, so on older devices only isFinishing is checked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * Same answer as isAlive for every input.
     */
    public static boolean isValid(Activity activity) {
        return isAlive(activity);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one; the check
        // does not unwrap, so a wrapper around an activity also gets the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result comes back to this activity's onActivityResult with requestCode; no task flag
        // is added.
        activity.startActivityForResult(intent, requestCode);
    }
}

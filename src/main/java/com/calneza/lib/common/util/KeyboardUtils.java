package com.calneza.lib.common.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Soft-keyboard window modes.
 */
public class KeyboardUtils {

    /**
     * true: the window resizes for the keyboard; false: it pans.
     */
    public static void setAdjustResize(Activity activity, boolean resize) {
        activity.getWindow().setSoftInputMode(resize
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void adjustKeyboard(Activity activity, boolean resize) {
        setAdjustResize(activity, resize);
    }
}

/*
 * Converts dp to pixels using the context's display density; the int variants round to the nearest
 * pixel, and the three extra names all call dpToPx.
 */
package com.calneza.lib.common.util;

import android.content.Context;

/**
 * dp to px with the context's display metrics.
 */
public class DensityUtils {

    public static float floatDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds the value: 10dp at density 2.75 is 27.5, plus 0.5 is
        // 28.0, so the result is 28.
        return (int) (floatDpToPx(context, dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }
}

/*
 * Builds a filled rectangle GradientDrawable with rounded corners in one call.
 */
package com.calneza.lib.common.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Plain shape drawables.
 */
public class DrawableUtils {

    public static GradientDrawable createRoundDrawable(int color, int radiusPx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The same radius applies to all four corners, and a radius of 0 gives square corners.
        drawable.setCornerRadius(radiusPx);
        return drawable;
    }
}

/*
 * Makes the status bar transparent with the layout drawn under it, and picks light or dark status
 * icons where the platform allows.
 */
package com.calneza.lib.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look.
 */
public class StatusBarUtil {

    /**
     * Lets the content draw under a transparent status bar; lightText=false asks for dark icons.
     */
    public static void setTranslucent(Activity activity, boolean lightText) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared first, because while it is set the status bar color
            // set below has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // These flags lay the content out behind the status bar, so any content that must stay
            // visible needs its own top inset.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Dark icons exist only from API 23; on API 21 and 22 the icons stay light whatever
            // lightText asks for.
            if (!lightText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // setSystemUiVisibility replaces every existing UI visibility flag with this value
            // rather than adding to them.
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            // Below API 21 the bar can only be made translucent, not fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

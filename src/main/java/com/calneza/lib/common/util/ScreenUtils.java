/*
 * Gathers window and display helpers: the display size under two names each, the status bar height
 * and applying it to a view, the full-screen window flag, and hiding the soft keyboard. Sizes come
 * from resource display metrics, except getHeight, which asks the display for its real size with
 * the system bars included. hideKeyboard needs a window token, so it falls back to the decor view
 * when nothing has focus.
 */
package com.calneza.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen size, status bar and full-screen helpers.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // These metrics describe the area given to the app and may leave out system bars, so they
        // can be smaller than getHeight's result.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The real height of the display, system bars included.
     */
    public static int getHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a WindowManager the metrics height is returned, which may leave out the
            // system bars.
            return getScreenHeight(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own status_bar_height dimension by name; getIdentifier returns
        // 0 when that resource is absent.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The fallback is 24dp, rounded: at density 3 that is 72, plus 0.5 is 72.5, and the cast
        // gives 72.
        return (int) (24 * dm.density + 0.5f);
    }

    /**
     * Sizes the view to the status bar's height.
     */
    public static void applyStatusBarHeight(Context context, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no layout params gets new ones that are MATCH_PARENT wide and as tall as
            // the status bar.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
        } else {
            params.height = getStatusBarHeight(context);
        }
        // setLayoutParams is called even when the existing params were changed in place, because
        // it is what makes the view lay out again at the new height.
        view.setLayoutParams(params);
    }

    public static boolean isFullScreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Only the window's full-screen flag is checked; system UI visibility flags are not
        // counted.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 hides the keyboard without limiting the hide to keyboards shown
            // implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called from finish(): the soft keyboard goes with the screen.
     */
    public static void onActivityFinish(Activity activity) {
        hideKeyboard(activity);
    }
}

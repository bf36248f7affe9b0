/*
 * Routes toast requests to the main thread and picks how to display them. Both public entry points
 * post a ToastTextTask or ToastShowTask through a main-looper handler when called off the main
 * thread, and otherwise call showToastNow or showOvalToastNow directly. Those methods skip
 * finishing or destroyed activities and use PrimaryToast when notifications are enabled. Otherwise
 * they fall back to CustomToast attached to an activity.
 */
package com.calneza.business.common.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.calneza.business.common.toast.window.CustomToast;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.lib.common.util.DarkModeChecker;

public class ToastDispatcher {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 显示 toast 的线程保护, 可以在 子线程调用
    public static void show4(final Context playContext, final String message, final int duration) {
        // 任务不处于主线程（切换主线程执行）
        if (!isMainThread()) {
            // The task captures the arguments and later calls showToastNow, so every check there
            // runs on the main thread.
            mainHandler.post(new ToastTextTask(playContext, message, duration));
        } else {
            // 主线程（直接执行）
            showToastNow(playContext, message, duration);
        }
    }

    // 椭圆形 toast 提示
    public static void showOnMainThread(final Context playContext, final String message, final int duration) {
        if (!isMainThread()) {
            mainHandler.post(new ToastShowTask(playContext, message, duration));
        } else {
            showOvalToastNow(playContext, message, duration);
        }
    }

    static void showToastNow(Context context, String message, int duration) {
        try {
            // A toast tied to an activity that is finishing, or from API 17 already destroyed, is
            // dropped without showing.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // The OPPO R11 model takes the system-toast path even with notifications disabled;
            // every other device needs notifications enabled.
            boolean useSystemToast = areNotificationsEnabled(context) || isOppoR11();
            // 通知权限已关闭且不是 oppo r11 的情况下才 用自定义的
            if (useSystemToast) {
                PrimaryToast.makeText(context, message, duration).show();
            } else {
                // The custom toast needs an activity: the given context if it is one, else the top
                // of ActivityStack while that is still alive. With neither, nothing is shown.
                if (context instanceof Activity) {
                    CustomToast.makeText(context, message, duration).show();
                } else if (isActivityAlive(ActivityStack.getTopActivity())) {
                    CustomToast.makeText(ActivityStack.getTopActivity(), message, duration).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void showOvalToastNow(Context context, String message, int duration) {
        try {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // Unlike showToastNow, this path has no device exception and checks the top activity
            // only for null, not for a finishing or destroyed state.
            boolean sysNotificationEnabled = areNotificationsEnabled(context);
            // 通知权限已关闭的情况下才 用自定义的
            if (sysNotificationEnabled) {
                PrimaryToast.makeOvalText(context, message, duration).show();
            } else {
                if (context instanceof Activity) {
                    CustomToast.makeOvalText(context, message, duration).show();
                } else if (ActivityStack.getTopActivity() != null) {
                    CustomToast.makeOvalText(ActivityStack.getTopActivity(), message, duration).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from API 17, so older levels rely on isFinishing alone.
        return activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }

    private static boolean isOppoR11() {
        if ("OPPO R11".equals(Build.MODEL)) {
            return true;
        }
        return false;
    }

    // 获取通知（包括 Toast）权限是否开启
    private static boolean areNotificationsEnabled(Context context) {
        return DarkModeChecker.isNotificationEnabled(context);
    }

    private static boolean isMainThread() {
        // A thread without a looper gets null here and counts as a background thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}

/*
 * Static helpers that show toasts with the application context, from either a string or a string
 * resource. Long toasts go through ToastDispatcher.show4, and the short resource variant takes the
 * oval path. Any exception, including a failed resource lookup, is swallowed.
 */
package com.calneza.business.common.toast;

import android.widget.Toast;

import com.calneza.business.AppState;
import com.calneza.business.util.ResourceStrings;

public class ToastShortcuts {

    public static void showLongToast(String text) {
        try {
            ToastDispatcher.show4(AppState.getContext(), text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    // 短时椭圆形 Toast, 资源ID版
    public static void showShortToastRes(int resId) {
        try {
            String text = ResourceStrings.getString(resId);
            ToastDispatcher.showOnMainThread(AppState.getContext(), text, Toast.LENGTH_SHORT);
        } catch (Exception e) {
        }
    }

    // 长时 Toast, 资源ID版
    public static void showLongToastRes(int resId) {
        try {
            String text = ResourceStrings.getString(resId);
            ToastDispatcher.show4(AppState.getContext(), text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }
}

/*
 * On Android 7.0 and 7.1 only, gets the notification service object that Toast uses through its
 * private getService method. It wraps that object in a ToastProxyHandler proxy and stores the
 * proxy in Toast's sService field, so later enqueueToast calls pass through the crash guard. Any
 * reflection failure is ignored, and toasts keep using the unwrapped service.
 */
package com.calneza.business.common.toast;

import android.os.Build;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastServiceHook {

    // 安装 Proxy, 并替换 sService (仅 Android 7.0 / 7.1)
    public static void installServiceProxy() {
        // API levels 24 and 25 only; on every other level the method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // 通过 getService() 取得原服务
                Method getService = Toast.class.getDeclaredMethod("getService");
                getService.setAccessible(true);
                Object iNotificationManagerObj = getService.invoke(null);

                Object proxy = new ToastProxyHandler(iNotificationManagerObj).createProxy();

                // 替换 sService
                Field sService = Toast.class.getDeclaredField("sService");
                sService.setAccessible(true);
                sService.set(iNotificationManagerObj, proxy);
            } catch (Exception e) {
            }
        }
    }
}

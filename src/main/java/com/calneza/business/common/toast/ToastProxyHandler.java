/*
 * Dynamic proxy around a notification-service object. It forwards every call and, after an
 * enqueueToast call with three arguments, wraps the toast callbacks object so errors while
 * handling it are caught. createProxy builds the proxy from the target's class loader and
 * interfaces. invoke forwards to the target and then calls hookHandlerCallback, which first tries
 * a guarding Handler.Callback on the callbacks' handler and otherwise wraps its show runnable.
 */
package com.calneza.business.common.toast;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

// 代理 Toast 的通知服务, 在 enqueueToast 时给回调对象加异常保护
public class ToastProxyHandler implements InvocationHandler {

    private Object target;

    public ToastProxyHandler(Object target) {
        this.target = target;
    }

    public Object createProxy() {
        // getInterfaces lists only the interfaces the target's own class declares directly, so
        // only their methods are reachable through the proxy.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(),
                target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object ret = null;
        try {
            // An exception from the target, including one wrapped as InvocationTargetException, is
            // printed, and the call returns null.
            ret = method.invoke(target, args);
            // The second argument(index is 1) of enqueueToast is the callbacks object, guard it
            if ("enqueueToast".equals(method.getName()) && args != null && args.length == 3) {
                hookHandlerCallback(args[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    // Guard the Toast callbacks object against crashes
    private static void hookHandlerCallback(Object callbacks) {
        if (callbacks == null) {
            return;
        }

        try {
            // 1. try hooking Handler#mCallback
            final Field handler_field = callbacks.getClass().getDeclaredField("mHandler");
            handler_field.setAccessible(true);
            final Object handler_proxy_obj = handler_field.get(callbacks);
            if (handler_proxy_obj != null && handler_proxy_obj instanceof Handler) {
                final Field callbackF = Handler.class.getDeclaredField("mCallback");
                if (null != callbackF) { // should always be true
                    callbackF.setAccessible(true);
                    // wrap Handler to catch exceptions thrown while handling messages
                    callbackF.set(handler_proxy_obj, new HandlerCallbackGuard((Handler) handler_proxy_obj));
                    // Returning here skips the runnable fallback once the handler guard is in
                    // place.
                    return;
                }
            }
        } catch (Exception ignore) {
        }

        // Strategy two runs when the callbacks object has no mHandler field, the field does not
        // hold a Handler, or reflection fails.
        try {
            // 2. try hooking Runnable#mShow
            final Field mShowF = callbacks.getClass().getDeclaredField("mShow");
            mShowF.setAccessible(true);
            final Object show = mShowF.get(callbacks);
            if (show != null && show instanceof Runnable) {
                // The original runnable is kept inside the guard, which only adds exception
                // catching around it.
                mShowF.set(callbacks, new RunnableGuard((Runnable) show));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Calls the wrapped handler's own handleMessage inside a try and always returns true, which
     * tells Handler not to call handleMessage a second time.
     */
    private static class HandlerCallbackGuard implements Handler.Callback {

        private Handler handler;

        HandlerCallbackGuard(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                handler.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    private static class RunnableGuard implements Runnable {

        private final Runnable runnable;

        RunnableGuard(Runnable r) {
            runnable = r;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

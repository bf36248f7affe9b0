/*
 * Wraps a context so that a request for its application context returns a WindowManagerContext.
 * That context's window service is a dynamic proxy over the real WindowManager. The proxy forwards
 * every call and rethrows the target's own exception. The one exception is a BadTokenException
 * from addView, which is logged and turned into a null return.
 */
package com.calneza.business.common.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Context handed to the toast view on API 25: the window manager it reaches through
 * getApplicationContext swallows BadTokenException when the toast window is added too late.
 */
class ToastContextWrapper extends ContextWrapper {

    ToastContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        // A new wrapper is made on each call; the base context's application context does the real
        // work.
        return new WindowManagerContext(getBaseContext().getApplicationContext());
    }

    static class WindowManagerContext extends ContextWrapper {

        WindowManagerContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // Only the window service is replaced; every other service comes from the wrapped
                // context unchanged.
                return SafeWindowManager.wrap((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    static class SafeWindowManager implements InvocationHandler {
        private final WindowManager wrapped;

        SafeWindowManager(WindowManager wrapped) {
            this.wrapped = wrapped;
        }

        static WindowManager wrap(WindowManager wrapped) {
            return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                    new Class<?>[]{WindowManager.class}, new SafeWindowManager(wrapped));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(wrapped, args);
            } catch (InvocationTargetException e) {
                // addView returns void, so returning null is what the caller would have got
                // anyway.
                if ("addView".equals(method.getName()) && e.getCause() instanceof WindowManager.BadTokenException) {
                    Log.e("toast_guard", "e:" + e.getCause().getMessage());
                    return null;
                }
                // Unwrapping keeps the exception type that callers would see without the proxy.
                throw e.getCause();
            }
        }
    }
}

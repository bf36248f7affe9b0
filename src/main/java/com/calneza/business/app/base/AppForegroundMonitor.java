/*
 * Tracks whether any activity of the app is started by counting start and stop callbacks, and
 * announces each change between foreground and background. register hooks one monitor into the
 * Application. After that, every start or stop changes the shared static counter and calls
 * updateAppState. That method compares the new state with the last one stored and, only on a
 * change, notifies the weakly held listeners and posts an EventBus message with code 4. Resume,
 * stop and destroy of certain activities also post separate EventBus messages.
 */
package com.calneza.business.app.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;

import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * @description Activity生命周期回调，用于跟踪应用程序是处于前台还是后台
 */

public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until register runs, so no lifecycle callbacks reach this class before then.
     */
    private static AppForegroundMonitor instance;
    /**
     * Number of activities that have started and not yet stopped; the app counts as foreground
     * while this is above zero.
     */
    private static int startedCount;
    /**
     * Last state recorded by updateAppState; both flags start false, so the first started activity
     * fires a foreground dispatch.
     */
    private static boolean foreground;
    private static boolean background;
    /**
     * Listeners are held through weak references, so registering one does not keep it alive;
     * addListener reuses slots whose listener was collected.
     */
    private static final List<ListenerRef> listeners = new LinkedList<>();

    /**
     * Double-checked so only the first call creates and registers the monitor; later calls do
     * nothing, even with a different Application.
     */
    public static void register(Application app) {
        if (instance == null) {
            synchronized (AppForegroundMonitor.class) {
                if (instance == null) {
                    instance = new AppForegroundMonitor();
                    app.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
    }

    /**
     * Calls onAppForeground on each listener still reachable and skips cleared references, then
     * posts code 4 with true. It is synchronized on the class, as addListener is, so the list does
     * not change during the loop.
     */
    private static synchronized void dispatchForeground(Activity elem) {
        for (ListenerRef ref : listeners) {
            AppStateListener lis = ref.listener();
            if (lis != null) {
                lis.onAppForeground(elem);
            }
        }
        EventMessage message = new EventMessage();
        message.setWhat(4);
        message.setObj(true);
        EventBus.getInstance().postEvent(message);
    }

    /**
     * Edge-triggered: a dispatch happens only when the derived state differs from the stored one.
     * Example: a count going 0→1 fires foreground once, 1→2 and 2→1 fire nothing, and 1→0 fires
     * background. The flags are written after dispatch, and isForeground reads the count, so
     * listeners already see the new state.
     */
    private static void updateAppState(Activity elem) {
        boolean fg = isForeground();
        boolean bg = !fg;
        if (!foreground && fg) {
            dispatchForeground(elem);   // 程序从后台调到前台，调用接口
        }
        if (!background && bg) {
            dispatchBackground(elem);
        }
        foreground = fg;
        background = bg;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // onActivityDestroyed is the only caller, and it always passes ON_DESTROY.
        reportActivityDestroy(activity, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before updateAppState so the step up from zero is seen on this same call.
        startedCount++;
        updateAppState(activity);
    }

    public static boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Matched by simple name, so any class named AppActivity in any package is excluded. Other
        // activities that are not BaseActivity post code 31 with false here; onActivityStopped
        // posts the same code with true.
        String simpleName = activity.getClass().getSimpleName();
        if (!(activity instanceof BaseActivity) && !"AppActivity".equals(simpleName)) {
            EventMessage message = new EventMessage();
            message.setWhat(31);
            message.setObj(false);
            EventBus.getInstance().postEvent(message);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented before updateAppState so the drop to zero is seen on this same call.
        startedCount--;
        updateAppState(activity);  // 程序从前台调到后台，调用接口
        String simpleName = activity.getClass().getSimpleName();
        if (!(activity instanceof BaseActivity) && !"AppActivity".equals(simpleName)) {
            EventMessage message = new EventMessage();
            message.setWhat(31);
            message.setObj(true);
            EventBus.getInstance().postEvent(message);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Mirror of dispatchForeground: calls onAppBackground on live listeners, then posts code 4
     * with false.
     */
    private static synchronized void dispatchBackground(Activity elem) {
        for (ListenerRef ref : listeners) {
            AppStateListener lis = ref.listener();
            if (lis != null) {
                lis.onAppBackground(elem);
            }
        }
        EventMessage message = new EventMessage();
        message.setWhat(4);
        message.setObj(false);
        EventBus.getInstance().postEvent(message);
    }

    /**
     * Null is ignored. The first slot whose listener was collected is overwritten; a new entry is
     * appended only when no slot is free, so the list never shrinks. Adding the same listener
     * twice gives two entries and two calls per change.
     */
    public static synchronized void addListener(AppStateListener listener) {
        if (listener == null) {
            return;
        }
        int sz = listeners.size();
        for (int i = 0; i < sz; ++i) {
            ListenerRef ref = listeners.get(i);
            if (!ref.isAlive()) {
                ref.update(listener);
                return;
            }
        }
        listeners.add(new ListenerRef(listener));
    }

    public interface AppStateListener {
        /**
         * 程序从后台转到前台
         */
        void onAppForeground(Activity elem);

        /**
         * 程序从前台转到后台
         */
        void onAppBackground(Activity elem);
    }

    private void reportActivityDestroy(Activity activity, Lifecycle.Event event) {
        // Both class names below post the same code 28; any other destroyed activity posts
        // nothing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            String className = activity.getClass().getSimpleName();
            // 激励视频页面关闭时发出事件 28
            if ("TTRewardExpressVideoActivity".equals(className)) {
                EventBus.getInstance().postEvent(28);
            } else if ("TTRewardVideoActivity".equals(className)) {
                EventBus.getInstance().postEvent(28);
            }
        }
    }

    /**
     * Wraps a WeakReference that update can swap, so addListener can refill a dead slot in place.
     */
    static class ListenerRef {
        WeakReference<AppStateListener> listenerRef;

        ListenerRef(AppStateListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        AppStateListener listener() {
            return listenerRef == null ? null : listenerRef.get();
        }

        boolean isAlive() {
            return listenerRef != null && listenerRef.get() != null;
        }

        void update(AppStateListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }
    }
}

package app.splash.lifecycle;

import android.app.Application;

public class SplashLifecycleRegistrar {
    /**
     * 注册开屏生命周期监听器
     *
     * @param application Application 实例
     */
    public static void registerLifecycle(Application application) {
        // A null application is ignored. Each call registers one more callbacks instance, so call
        // it only once.
        if (application == null) return;

        application.registerActivityLifecycleCallbacks(new SplashLifecycleCallbacks());
    }
}

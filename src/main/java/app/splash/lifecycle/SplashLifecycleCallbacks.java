/*
 * Lifecycle callbacks whose only action is forwarding each resumed activity to RewardAdLauncher;
 * they take effect only once registered with the Application.
 */
package app.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.launcher.RewardAdLauncher;

/**
 * Hands every resumed activity to RewardAdLauncher, which adds the VIP skip-ads tip on ad screens.
 */
class SplashLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, not only the first, so returning to an ad screen reaches the
        // launcher again.
        RewardAdLauncher.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

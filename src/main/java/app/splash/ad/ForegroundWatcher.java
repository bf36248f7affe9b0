package app.splash.ad;

import android.app.Activity;

import com.calneza.app.init.GlobalFlags;
import com.calneza.business.app.base.AppForegroundMonitor;

final class ForegroundWatcher implements AppForegroundMonitor.AppStateListener {

    public ForegroundWatcher() {

    }

    @Override
    public void onAppForeground(Activity activity) {
        // A set GlobalFlags.enabled suppresses one foreground splash and is consumed here.
        if (GlobalFlags.enabled) {
            GlobalFlags.enabled = false;
        } else {
            // Skipped screens neither trigger the splash nor record background time.
            if (SplashGuard.isSkipActivity(activity)) {
                return;
            }

            SplashGuard.onForeground(activity);
        }
    }

    @Override
    public void onAppBackground(Activity activity) {

        if (SplashGuard.isSkipActivity(activity)) {
            return;
        }

        SplashGuard.onBackground(activity);
    }
}

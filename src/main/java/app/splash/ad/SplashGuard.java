package app.splash.ad;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.calneza.business.app.base.AppForegroundMonitor;
import com.calneza.business.common.tip.Prefs;
import com.xinmeng.shadow.branch.splash.activity.ReSplashSdActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a re-splash screen when the app comes back to the foreground.
 */
public class SplashGuard {
    private static long lastBackgroundTime;

    private static final Set<String> skipActivities = new HashSet<>();
    static {
        skipActivities.add("WelcomeActivity");
        skipActivities.add("LoginActivity");
        skipActivities.add("PushDialogActivity");
    }

    public static AppForegroundMonitor.AppStateListener activityLifeListener = new ForegroundWatcher();

    public static void onForeground(Activity activity) {
        // If the app has never gone to the background since launch, there is no re-splash.
        if (lastBackgroundTime == 0) {
            return;
        }

        tryShowReSplash(activity);
    }

    public static void onBackground(Activity activity) {
        lastBackgroundTime = SystemClock.elapsedRealtime();
    }

    public static void tryShowReSplash(Activity activity) {
        // Never shown over the lock screen.
        if (isKeyguardLocked(activity.getApplicationContext())) {
            return;
        }

        // This counts one attempt toward the daily number even when a later check stops the
        // splash.
        if (!SplashFrequency.canShow()) {
            return;
        }

        long finishTime = Prefs.getLong("loginAtFinishTime", 0L);
        // Suppressed within 2000 ms after the stored loginAtFinishTime.
        if (System.currentTimeMillis() - finishTime < 2000) {
            return;
        }

        Intent intent = new Intent(activity, ReSplashSdActivity.class);
        activity.startActivity(intent);
        // No animation, so the splash appears without a transition.
        activity.overridePendingTransition(0, 0);
    }

    static boolean isSkipActivity(Activity activity) {
        // Matched by simple class name, so same-named classes in any package are skipped.
        String name = activity.getClass().getSimpleName();
        return skipActivities.contains(name);
    }

    private static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }
}

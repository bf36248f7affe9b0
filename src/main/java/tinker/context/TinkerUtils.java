/*
 * Screen-off helpers and a whitelist check. isInWhitelist reports whether the stored action string
 * is in the static whitelist set, and returns false when none is stored. Creating a
 * ScreenOffRegistrar registers a ScreenOffReceiver for screen-off broadcasts.
 */
package tinker.context;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;

public class TinkerUtils {
    private static HashSet<String> whitelist = new HashSet<>();
    private static String screenAction;

    public static boolean isInWhitelist() {
        if (screenAction == null) {
            return false;
        }
        return whitelist.contains(screenAction);
    }

    public interface ScreenOffListener {
        void onScreenOff();
    }

    public static class ScreenOffRegistrar {
        public ScreenOffRegistrar(Context context, ScreenOffListener listener) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // The registrar keeps no reference to the receiver; only the receiver can unregister
            // itself.
            context.registerReceiver(new ScreenOffReceiver(this, listener), filter);
        }
    }
}

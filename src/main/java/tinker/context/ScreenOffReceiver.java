/*
 * One-shot broadcast receiver registered by TinkerUtils.ScreenOffRegistrar. On the first
 * screen-off broadcast it unregisters itself and then calls the listener.
 */
package tinker.context;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.util.TinkerLog;

class ScreenOffReceiver  extends BroadcastReceiver {
    final TinkerUtils.ScreenOffRegistrar registrar;
    final TinkerUtils.ScreenOffListener listener;

    ScreenOffReceiver(TinkerUtils.ScreenOffRegistrar registrar, TinkerUtils.ScreenOffListener listener) {
        this.registrar = registrar;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent counts as an empty action and is only logged.
        String action = intent == null ? "" : intent.getAction();
        TinkerLog.i("Tinker.TinkerUtils", "ScreenReceiver action [%s] ", action);
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // Unregistering comes before notifying, so the listener runs at most once per
            // registration.
            context.unregisterReceiver(this);
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }
}

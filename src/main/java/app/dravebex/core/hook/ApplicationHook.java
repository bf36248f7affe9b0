package app.dravebex.core.hook;

import android.app.Application;
import android.content.Context;

import com.calneza.business.AppState;

/**
 * Application-level hook of the channel shell. BaseApplication calls it first in
 * attachBaseContext and onCreate, so the process-wide context is there before any SDK asks for it.
 */
public class ApplicationHook {

    public static void attachBaseContext(Application app, Context base) {
        AppState.setContext(app);
    }

    public static void onCreate(Application app) {
        AppState.setApplication(app);
        AppState.setContext(app);
    }
}

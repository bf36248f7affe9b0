package app.dravebex.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calneza.business.log.Logger;

import java.util.UUID;

/**
 * The play session of the game screen: its id (stored with a type-7 account), and the session
 * state that follows the game activity's lifecycle.
 */
public class PlayIdConstants {

    public static String playId;

    private static Application application;
    private static boolean ready;

    /**
     * Before consent: only the application is kept.
     */
    public static void preInit(Application app) {
        application = app;
    }

    public static void init(Application app) {
        application = app;
        ready = true;
    }

    public static void init(Activity activity) {
        if (activity != null && application == null) {
            application = activity.getApplication();
        }
        ready = true;
        if (playId == null) {
            playId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static void initSession(Activity activity) {
        init(activity);
    }

    public static void startSession(Activity activity) {
        if (!ready) {
            init(activity);
        }
    }

    public static void resumeSession(Activity activity) {
        startSession(activity);
    }

    public static void pauseSession(Activity activity) {
    }

    public static void stopSession(Activity activity) {
    }

    /**
     * Ends the session; the next one gets a new id.
     */
    public static void clearSession(Activity activity) {
        playId = null;
    }

    /**
     * Leaving the game from its back button: the session ends and the game goes to the back.
     */
    public static void exit(Activity activity) {
        stopSession(activity);
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("play session result: " + requestCode + ", " + resultCode);
    }

    public static void handleActivityResult(Activity activity, int requestCode, Intent data) {
        onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}

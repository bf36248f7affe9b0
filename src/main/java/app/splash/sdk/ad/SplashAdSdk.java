package app.splash.sdk.ad;

import android.app.Application;

import ads.bootstrap.SdkInitializer;

/**
 * Starts the ad SDK that the splash and the game's ads load through.
 */
public class SplashAdSdk {

    public static void init(Application application) {
        SdkInitializer.init(application);
    }
}

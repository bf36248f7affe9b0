/*
 * Starts the SDKs once per process. The first init call requests attribution, then initialises the
 * ad manager with the configured app id and key and a callback that logs the outcome; any later
 * init call returns at once.
 */
package ads.bootstrap;

import android.app.Application;

import com.dortetix.ads.AdConfig;
import com.dortetix.ads.AdManager;
import com.calneza.business.log.Logger;
import com.xm.xmcommon.XMCommonManager;

public class SdkInitializer {
    private static boolean initialized = false;

    public static void init(Application application) {
        if (initialized) return;
        // The flag is set before any work, so if attribution or ad setup throws, a later init call
        // still returns without retrying.
        initialized = true;
        requestAttribution();

        AdManager.getInstance().init(application, AdConfig.appId, AdConfig.appKey, false, Logger.debugMode, new TopOnInitCallback());
    }

    private static void requestAttribution() {
        // Attribution is stored as empty strings before the fetch, so it reads empty until
        // AttributionCallback reports.
        saveAttribution("", "");
        XMCommonManager.getInstance().fetchAttributionInfo(new AttributionCallback());
    }

    public static void saveAttribution(String sn, String cn) {
    }

    public static void preInit(Application application) {
    }
}

/*
 * Prepares shared application state at start-up. It first resets AppState and stores the
 * application, its context and the privacy consent result, then records the channel, device id and
 * session token in GameConfig, then initializes AppConfig and loads AppIds, always in that order.
 */
package com.calneza.app.init;

import android.app.Application;
import android.content.Context;

import com.calneza.base.config.FeatureGate;
import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.sdkconfig.AppIds;
import com.tencent.tmgp.leshu.snakeonline.R;

public class AppInitializer {
    public static void init(Application app) {
        Context context = app.getApplicationContext();

        initSdk(app, context);

        initAppInfo(context);
        com.calneza.business.app.constants.AppConfig.init(context, false);

        AppIds.loadAppIds(context);
    }

    private static void initSdk(Application app, Context context) {
        AppState.setSdkStarted(false);
        AppState.setDebugEnabled(false);
        AppState.setApplication(app);
        AppState.setContext(context);
        boolean showPrivacyPolicy = Prefs.getBoolean("key_show_bdd_privacy_policy", true);
        // 开关打开且尚未接受 SDK 隐私政策时视为未同意
        boolean isSdkPolicyPending = FeatureGate.isEnabled()
                && !Prefs.getBoolean("key_is_accept_sdk_privacy_policy", false);
        // Consent counts as given only when the policy prompt flag is off and, while FeatureGate
        // is on, the SDK policy was accepted. On a first run the prompt flag defaults to true, so
        // the result is false.
        AppState.setPrivacyPolicyAgreed(!showPrivacyPolicy && !isSdkPolicyPending);
    }

    private static void initAppInfo(Context context) {
        String channel = context.getResources().getString(R.string.apptypeid);
        GameConfig.setChannel(channel);
        //版本号
        String version = "2.0.3";
        GameConfig.setDeviceId(version);
        // For "2.0.3" the dots become zeros, giving "20003", so the token is "020003".
        GameConfig.setSessionToken("0" + version.replace(".", "0"));
    }
}

package vendor.platform.sdk.core;

import android.app.Activity;
import android.content.Intent;

import app.dravebex.YsdkLoginManager;

import com.tencent.ysdk.api.YSDKApi;

/**
 * Hands the game screen's lifecycle to YSDK. onCreate also sets YSDK up for this screen, so its
 * login and anti-addiction callbacks reach the game.
 */
public class YsdkLifecycle {

    public static void onCreate(Activity activity) {
        YsdkLoginManager.initSdk(activity);
        YSDKApi.onCreate(activity);
        YSDKApi.handleIntent(activity.getIntent());
    }

    public static void onStart(Activity activity) {
        YSDKApi.onStart(activity);
    }

    public static void onResume(Activity activity) {
        YSDKApi.onResume(activity);
    }

    public static void onPause(Activity activity) {
        YSDKApi.onPause(activity);
    }

    public static void onStop(Activity activity) {
        YSDKApi.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        YSDKApi.onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        YSDKApi.handleIntent(intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }
}

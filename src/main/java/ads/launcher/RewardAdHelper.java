/*
 * Holds the state that the reward and interstitial launchers share: the type of ad in progress and
 * the bridge that asked for it. Completion reports a play count for successful ads and clears both
 * fields in a finally block. While a reward video screen is open, the launcher uses
 * checkVipIgnoreAdCloud and showVipControl to ask the server whether to offer an ad-removal
 * button, and reportShow and reportClick log that button's events.
 */
package ads.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;
import com.calneza.business.ApiUrls;
import com.calneza.business.net.ApiClient;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.log.Logger;

import java.util.HashMap;
import java.util.Map;

abstract class RewardAdHelper {
    /**
     * Set to rewardvideotcs or Insertnormal by the launchers and null when no ad is active; it
     * selects ad_type for the server calls.
     */
    public static String currentAdType;
    static BridgeCallback bridge;

    public static void onAdComplete(boolean success, String message) {
        Logger.info("doAdComplete: " + currentAdType + ", " + success + ", " + message);
        try {
            if (success) {
                try {
                    reportAdNumber();
                } catch (Exception e) {
                    Logger.error("doAdComplete", e);
                }
            }
        } finally {
            // This runs even if logging or reporting throws, so the next ad starts with both
            // fields null.
            currentAdType = null;
            bridge = null;
        }
    }

    static void reportShow() {
        ActivityLogReporter.reportActivity("1600004", "page", "tanchishezx", "", "", "show");
    }

    static void reportAdNumber() {
        String adType = null;
        // rewardvideotcs maps to ad_type 1 and Insertnormal to 2; any other or null type skips the
        // report.
        if ("rewardvideotcs".equals(currentAdType)) {
            adType = "1";
        } else if ("Insertnormal".equals(currentAdType)) {
            adType = "2";
        }
        if (TextUtils.isEmpty(adType)) {
            Logger.info("reportBuyVipIgnoreAdNumber error. adType is empty!");
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("ad_type", adType);
        ApiClient.postPhpWithRetries(ApiUrls.videoShowUrl, parameters, new ReportCallback(), true);
    }

    /**
     * Replies on the stored bridge with the given data, then completes the ad as a success even if
     * the reply throws, which also reports a play count.
     */
    static void onBuyVipSuccess(Object data) {
        try {
            if (bridge != null) {
                bridge.onSuccess(data);
            }
        } catch (Exception e) {
            Logger.error("internalBuyVipSuccess", e);
        } finally {
            onAdComplete(true, null);
        }
    }

    static void showVipControl(Activity activity, ViewGroup contentView) {
        // An invalid activity or a null content view stops the flow before any server call.
        if (!ActivityUtils.isValid(activity)) {
            return;
        }

        if (contentView == null) return;
        checkVipIgnoreAdCloud(new VipAdControlCallback(contentView, activity));
    }

    static void reportClick() {
        ActivityLogReporter.reportActivity("1600004", "page", "tanchishezx", "", "", "click");
    }


    /**
     * 检查去广告权益
     */
    static void checkVipIgnoreAdCloud(AdCloudListener adCloudListener) {
        // Uses the same mapping as reportAdNumber. With no active ad the check is skipped and the
        // listener is never called.
        String adType = null;
        if ("rewardvideotcs".equals(currentAdType)) {
            adType = "1";
        } else if ("Insertnormal".equals(currentAdType)) {
            adType = "2";
        }
        if (TextUtils.isEmpty(adType)) {
            Logger.info("checkVipIgnoreAdCloud error. adType is empty!");
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("ad_type", adType);
        ApiClient.postPhpWithRetries(ApiUrls.videoVipUrl, parameters, new AdCloudCallback(adCloudListener), true);
    }

    interface AdCloudListener {
        void onCloudResult(boolean showIgnoreAd);
    }
}

/*
 * Shows a reward video requested over the bridge and adds an ad-removal upsell over the ad's own
 * screen. showRewardAd follows the interstitial launcher, using type rewardvideotcs and the reward
 * unit as fallback, and leaves the reply to RewardAdCallback. onActivityResumed recognises ad
 * player screens by simple class name. For users who see the VIP entrance but are not VIP, it
 * starts the server check that may place the button. onRewardComplete finishes the pending request
 * as a success.
 */
package ads.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dortetix.ads.AdConfig;
import com.dortetix.ads.AdManager;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;
import com.calneza.business.GameConfig;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励广告
 */
public class RewardAdLauncher extends RewardAdHelper {

    public static void showRewardAd(Activity activity, JSONObject jsonObject, BridgeCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            // When params is null, gameType is empty and the request is rejected.
            String gameType = params != null ? params.optString("gameType") : "";
            if (TextUtils.isEmpty(gameType)) {
                responseCallback.onSuccess("{\"result\":1,\"message\":\"该广告场景不存在\"}");
                return;
            }
            // Recorded before the show call, so the VIP flow and completion can find this request.
            RewardAdHelper.bridge = responseCallback;
            RewardAdHelper.currentAdType = "rewardvideotcs";

            String scenario = null, adUnitId = null;
            if (params != null) {
                scenario = params.optString("scenario");
                adUnitId = params.optString("ad_unit_id");
            }

            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = AdConfig.rewardAdUnitId;
                Logger.info("use def ad unit id:" + adUnitId);
            }

            if (TextUtils.isEmpty(scenario)) {
                Logger.warn("scenario is null!");
            }

            Map<String, Object> type = new HashMap<>();
            type.put("page_type", "rewardvideonormal");
            type.put("game_type", gameType);

            // readTimeoutMs is passed here, where the interstitial launcher passes
            // connectTimeoutMs.
            AdManager.getInstance().showRewardAd(activity, adUnitId, scenario, GameConfig.readTimeoutMs, type, new RewardAdCallback(responseCallback));
        } catch (Exception e) {
            e.printStackTrace();
            // Shared state is cleared only while this request still owns it.
            if (RewardAdHelper.bridge == responseCallback) {
                RewardAdHelper.bridge = null;
                RewardAdHelper.currentAdType = null;
            }
            // Unlike the interstitial launcher, this path accepts a null callback.
            if (responseCallback != null) {
                responseCallback.onSuccess("{\"result\":1,\"message\":\"获取广告失败\"}");
            }
        }
    }

    private static boolean shouldShowVipAd(Activity activity) {
        boolean showVipEntrance = AccountManager.getInstance(activity).isShowVipEntrance();
        boolean isVip = AccountManager.getInstance(activity).isVip();
        // True only when the account shows the VIP entrance and the user is not already VIP.
        return showVipEntrance && !isVip;
    }

    public static void onActivityResumed(Activity activity) {
        if (activity == null) return;
        String clsName = activity.getClass().getSimpleName();
        // Matching is by simple class name, so any activity with one of these names counts,
        // whatever its package.
        boolean isVideoAd = "TTRewardVideoActivity".equals(clsName) ||
                "TTRewardExpressVideoActivity".equals(clsName) ||
                "Stub_Standard_Landscape_Activity".equals(clsName) ||
                "PortraitADActivity".equals(clsName) ||
                "RewardvideoPortraitADActivity".equals(clsName) ||
                "RewardvideoLandscapeADActivity".equals(clsName) ||
                "LandscapeADActivity".equals(clsName) ||
                "MobRewardVideoActivity".equals(clsName) ||
                "KsRewardVideoActivity".equals(clsName) ||
                "KSRewardLandScapeVideoActivity".equals(clsName) ||
                "RewardAdActivity".equals(clsName) ||
                "LuckRewardVideoActivity".equals(clsName) ||
                "MBRewardVideoActivity".equals(clsName) ||
                "AdActivity".equals(clsName);
        Logger.info("onActivityResumed: " + activity + ", " + isVideoAd + ", " + currentAdType);

        if (isVideoAd) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            // Even past this check, nothing is placed when currentAdType is null, because
            // checkVipIgnoreAdCloud then returns early.
            if (!shouldShowVipAd(activity)) return;
            showVipControl(activity, contentView);
        }
    }

    public static void onRewardComplete(JSONObject params) {
        // The pending bridge gets a result 0 reply and the ad completes as a success through
        // onBuyVipSuccess.
        onBuyVipSuccess("{\"result\":0,\"message\":\"广告播放成功\"}");
    }
}

/*
 * Shows an interstitial ad requested over the bridge. It reads gameType, scenario and ad unit id
 * from the request's params, and falls back to the configured interstitial unit when no unit id is
 * given. The bridge and the type Insertnormal go into RewardAdHelper's static fields, so
 * completion can report the ad and then clear them. A missing gameType or a thrown error is
 * answered here; the ad's own outcome is answered by InsertAdCallback.
 */
package ads.launcher;

import android.app.Activity;
import android.text.TextUtils;

import com.dortetix.ads.AdConfig;
import com.dortetix.ads.AdManager;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;
import com.calneza.business.GameConfig;
import com.calneza.business.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 插屏广告
 */
public class InsertAdLauncher {

    public static void showInsertAd(Activity activity, JSONObject jsonObject, BridgeCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String gameType = params != null ? params.optString("gameType") : "";
            // The request is rejected with result 1 before shared state is touched, so an earlier
            // request's bridge is not replaced.
            if (TextUtils.isEmpty(gameType)) {
                responseCallback.onSuccess("{\"result\":1,\"message\":\"广告场景不存在\"}");
                return;
            }
            // A later request overwrites these fields, so only the latest bridge is tracked.
            RewardAdHelper.bridge = responseCallback;
            RewardAdHelper.currentAdType = "Insertnormal";

            String scenario = null, adUnitId = null;
            if (params != null) {
                scenario = params.optString("scenario");
                adUnitId = params.optString("ad_unit_id");
            }

            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = AdConfig.insertAdUnitId;
                Logger.info("use def ad unit id:" + adUnitId);
            }

            if (TextUtils.isEmpty(scenario)) {
                Logger.warn("scenario is null!");
            }

            Map<String, Object> type = new HashMap<>();
            type.put("page_type", "videonormal");
            type.put("game_type", gameType);

            AdManager.getInstance().showInsertAd(activity, adUnitId, scenario, GameConfig.connectTimeoutMs, type, new InsertAdCallback(responseCallback));
        } catch (Exception e) {
            e.printStackTrace();
            // Shared state is cleared only while it still belongs to this request, so a newer
            // request's state is left alone.
            if (RewardAdHelper.bridge == responseCallback) {
                RewardAdHelper.bridge = null;
                RewardAdHelper.currentAdType = null;
            }
            responseCallback.onSuccess("{\"result\":1,\"message\":\"获取广告失败\"}");
        }
    }
}

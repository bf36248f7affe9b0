/*
 * Loads a feed ad for the current app activity from an underscore-joined parameter string, but
 * only for game types in the bigEndNames keyword list.
 */
package ads.launcher;

import android.text.TextUtils;

import app.tags.KeywordLists;

import com.dortetix.ads.AdConfig;
import com.dortetix.ads.AdManager;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class FeedAdLauncher {
    /**
     * 展示广告
     *
     * @param parameters 三方广告参数集合
     * @param gameType     大后期游戏类型
     */
    public static void showFeedAd(String parameters, String gameType) {
        // An empty game type, or one not in the list, returns without loading.
        if (TextUtils.isEmpty(gameType) || !KeywordLists.bigEndNames.contains(gameType)) {
            return;
        }
        String scenario = null, adUnitId = null;
        if (!TextUtils.isEmpty(parameters)) {
            // "unit_scene" gives ad unit id "unit" and scenario "scene"; a single part leaves
            // scenario null. A leading underscore gives an empty unit id, which falls back to the
            // default below.
            String[] params = parameters.split("_");
            if (params != null && params.length > 0) {
                adUnitId = params[0];
                if (params.length > 1) {
                    scenario = params[1];
                }
            }
        }

        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = AdConfig.feedAdUnitId;
            Logger.info("use def ad unit id:" + adUnitId);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page_type", "bignormal");
        params.put("game_type", gameType);

        // Width and height are passed as -1, where AdOverlayController passes pixel sizes.
        AdManager.getInstance().loadFeedAd(AppActivity.mThis, adUnitId, scenario, 0L, -1f, -1f, params, new FeedAdCallback());
    }
}

/*
 * Places a feed ad in a view laid over the activity's content frame. Its position and size arrive
 * over the bridge as fractions of the screen. showAd builds the overlay, adds it on the UI thread
 * and starts the load; FeedAdLoadCallback then fills that overlay and stores the ad in this
 * controller's package-visible fields. setAdHidden toggles the overlay's visibility, and destroyAd
 * releases the ad and removes the overlay.
 */
package ads.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.game.ads.tags.widgets.AdsHitHelper;

import com.dortetix.ads.AdConfig;
import com.dortetix.ads.AdManager;
import com.dortetix.ads.display.AdDisplay;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;
import com.calneza.business.log.Logger;
import com.xinmeng.shadow.branch.widgets.AdToScreenLayout;
import com.xinmeng.shadow.branch.widgets.EndlessModeEndLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdOverlayController {
    final Activity activity;
    private final DisplayMetrics metrics;
    AdToScreenLayout overlay;
    AdDisplay ad;

    public AdOverlayController(Activity activity) {
        metrics = new DisplayMetrics();
        this.activity = activity;
        // Real metrics cover the whole display, system bars included, so the fractions map to
        // whole-screen pixels.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
    }

    public void setAdHidden(JSONObject jsonObject, BridgeCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            // A null params object throws here and the catch swallows it, so visibility is
            // unchanged. Only "true", in any case, hides the overlay; any other value shows it.
            String hidden = params.optString("hide");
            if (overlay != null) {
                overlay.setVisibility(Boolean.parseBoolean(hidden) ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad is destroyed before its host view is removed. A second call does nothing, because
     * both fields are nulled.
     */
    public synchronized void destroyAd() {
        if (ad != null) {
            ad.onDestroy();
            ad = null;
        }
        if (overlay != null) {
            FrameLayout contentView = activity.findViewById(android.R.id.content);
            contentView.removeView(overlay);
            overlay = null;
        }
    }

    public void showAd(JSONObject jsonObject, BridgeCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String gameType = params.optString("gameType");
            String fx = params.optString("fx");
            String fy = params.optString("fy");
            String fw = params.optString("fw");
            String fh = params.optString("fh");

            // A missing gameType stops the call before any overlay is built.
            if (TextUtils.isEmpty(gameType)) {
                return;
            }

            FrameLayout contentView = activity.findViewById(android.R.id.content);
            // Fractions scale the real screen size: fw 0.5 on a screen 1080 pixels wide gives 540.
            // A missing value makes parseFloat("") throw, the catch below takes it, and nothing is
            // shown.
            final int widthPx = (int) (metrics.widthPixels * Float.parseFloat(fw));
            final int heightPx = (int) (metrics.heightPixels * Float.parseFloat(fh));
            final int x = (int) (metrics.widthPixels * Float.parseFloat(fx));
            final int y = (int) (metrics.heightPixels * Float.parseFloat(fy));

            final AdToScreenLayout layout = AdLayoutFactory.createLayout(
                    activity, gameType, x, y, widthPx, heightPx,
                    metrics.widthPixels, metrics.heightPixels);
            // The overlay is recorded before the UI post, so a later showAd or destroyAd can
            // supersede it.
            overlay = layout;

            activity.runOnUiThread(() -> {
                // Skips adding the layout if another showAd replaced the overlay, or destroyAd
                // cleared it, before this ran.
                if (overlay != layout) {
                    return;
                }
                layout.setVisibility(View.INVISIBLE);
                contentView.addView(layout);
                AdsHitHelper.adjustHitArea(layout, widthPx, metrics.widthPixels, x);
            });

            // params is non-null by this point, because the reads above would already have thrown.
            String scenario = null, adUnitId = null;
            if (params != null) {
                scenario = params.optString("scenario");
                adUnitId = params.optString("ad_unit_id");
            }

            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = AdConfig.feedAdUnitId;
                Logger.info("use def ad unit id:" + adUnitId);
            }

            if (TextUtils.isEmpty(scenario)) {
                Logger.warn("scenario is null!");
            }

            Map<String, Object> localParameters = new HashMap<>();
            localParameters.put("page_type", "bignormal");
            localParameters.put("game_type", gameType);

            // The load callback holds this controller and the bridge, so it can fill the overlay
            // or report a failure.
            AdManager.getInstance().loadFeedAd(activity, adUnitId, scenario, 0, widthPx, heightPx, localParameters, new FeedAdLoadCallback(this, scenario, responseCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * The layout type does not depend on gameType. The layout is placed by its left and top
     * margins inside the content frame.
     */
    static class AdLayoutFactory {
        public static AdToScreenLayout createLayout(
                Activity activity, String gameType, int x, int y, int widthPx, int heightPx, int screenWidth, int screenHeight
        ) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);

            AdToScreenLayout layout = new EndlessModeEndLayout(activity);

            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;
            layout.setLayoutParams(layoutParams);
            return layout;
        }
    }
}

/*
 * Completes a load started by AdOverlayController.showAd. On success it marks the overlay loaded,
 * stores the ad in the controller and shows it into the overlay. On failure it marks the overlay
 * failed and replies to the bridge with result 1.
 */
package ads.launcher;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdDisplay;
import com.calneza.bss.nativeh5.dsbridge.BridgeCallback;
import com.calneza.business.log.Logger;

class FeedAdLoadCallback implements LoadCallback<AdDisplay> {
    final AdOverlayController owner;
    final String scenario;

    final BridgeCallback bridge;

    FeedAdLoadCallback(AdOverlayController owner, String scenario, BridgeCallback bridge) {
        this.owner = owner;
        this.scenario = scenario;
        this.bridge = bridge;
    }

    @Override
    public void onSuccess(AdResult<AdDisplay> result) {
        Logger.debug("TopOnFeedAd#onSuccessful:" + result);
        // The overlay is read when the callback runs; if destroyAd has cleared it, the result is
        // dropped and no ad is kept.
        if (owner.overlay == null) return;
        owner.overlay.onAdLoaded();
        AdDisplay adDisplay = result.data;
        if (adDisplay != null) {
            owner.ad = adDisplay;
            owner.ad.show(owner.activity, owner.overlay, scenario);
        }
    }

    @Override
    public void onFail(String errorCode, String message) {
        Logger.debug("TopOnFeedAd#onFail: " + errorCode + ", " + message);
        // The bridge is answered only on failure; a successful load sends no reply from here.
        if (owner.overlay != null) owner.overlay.onAdFailed();
        bridge.onSuccess("{\"result\":1,\"message\":\"获取广告失败\"}");
    }
}

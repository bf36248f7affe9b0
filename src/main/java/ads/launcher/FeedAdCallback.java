/*
 * Load callback for feed ads started by FeedAdLauncher. It logs the load result, or the error code
 * and message.
 */
package ads.launcher;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.AdDisplay;
import com.calneza.business.log.Logger;

final class FeedAdCallback implements LoadCallback<AdDisplay> {
    @Override
    public void onSuccess(AdResult<AdDisplay> result) {
        Logger.debug("TopOnFeedAd#onSuccessful:" + result);
        AdDisplay adDisplay = result.data;
    }

    @Override
    public void onFail(String errorCode, String message) {
        Logger.debug("TopOnFeedAd#onFail: " + errorCode + ", " + message);
    }
}

/*
 * Logs the server reply or error from the play-count report posted by
 * RewardAdHelper.reportAdNumber; it takes no other action.
 */
package ads.launcher;

import com.calneza.business.net.ResponseCallback;
import com.calneza.business.log.Logger;

final class ReportCallback implements ResponseCallback {
    @Override
    public void onFailure(String s) {
        Logger.info("e rep: " + s);
    }

    @Override
    public void onSuccess(String s) {
        Logger.info("s rep: " + s);
    }
}

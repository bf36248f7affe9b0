/*
 * Turns the server reply to the VIP ad-removal check into a boolean for an AdCloudListener, and
 * treats every error as false.
 */
package ads.launcher;

import com.calneza.business.net.ResponseCallback;
import com.calneza.business.log.Logger;

import org.json.JSONObject;

final class AdCloudCallback implements ResponseCallback {
    final RewardAdHelper.AdCloudListener listener;

    AdCloudCallback(RewardAdHelper.AdCloudListener listener) {
        this.listener = listener;
    }

    private void notifyFailure() {
        // A null listener is allowed; the result is then dropped.
        if (listener != null) {
            listener.onCloudResult(false);
        }
    }

    @Override
    public void onFailure(String s) {
        notifyFailure();
        Logger.info("e rep: " + s);
    }

    @Override
    public void onSuccess(String s) {
        Logger.info("s rep: " + s);
        try {
            // A missing data field, or one that is not an object, counts as failure.
            JSONObject data = new JSONObject(s).optJSONObject("data");
            if (data == null) {
                notifyFailure();
                return;
            }
            // Only a show value of "0" gives true: {"data":{"show":"0"}} gives true, while "1" or
            // a missing show gives false.
            if ("0".equals(data.optString("show"))) {
                if (listener != null) {
                    listener.onCloudResult(true);
                }
            } else {
                notifyFailure();
            }
        } catch (Exception e) {
            // Malformed JSON also lands here and reports false.
            notifyFailure();
            Logger.info(e.getMessage());
        }
    }
}

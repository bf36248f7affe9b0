/*
 * Logs whether ad SDK setup started in SdkInitializer.init succeeded, including the failure
 * message; it changes no state.
 */
package ads.bootstrap;

import com.dortetix.ads.callback.ActionCallback;
import com.calneza.business.log.Logger;

final class TopOnInitCallback implements ActionCallback {
    @Override
    public void onSuccess() {
        Logger.info("top on sdk init successful!");
    }

    @Override
    public void onFail(String msg) {
        Logger.info("top on sdk init fail:" + msg);
    }
}

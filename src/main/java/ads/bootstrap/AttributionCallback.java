/*
 * Saves the two attribution strings when the fetch succeeds and empty strings when it fails. On
 * success it also asks the polling manager to poll at once.
 */
package ads.bootstrap;

import com.calneza.polling.PollingManager;
import com.xm.xmcommon.interfaces.IAttributionInfoCallback;

final class AttributionCallback implements IAttributionInfoCallback {
    @Override
    public void onFail() {
        SdkInitializer.saveAttribution("", "");
    }

    @Override
    public void onSuccess(String sn, String cn) {
        SdkInitializer.saveAttribution(sn, cn);
        PollingManager.getInstance().pollNow();
    }
}

/*
 * Receives anti-addiction messages from XMAntiAddictionManager, hands each non-null one to the
 * controller singleton, then asks the controller to refresh so a pending dialog can appear.
 */
package com.calneza.business.antiaddiction;

import com.xm.xmantiaddiction.bean.AntiAddictionMsg;
import com.xm.xmantiaddiction.interfaces.IAntiAddictionCallback;

public class AntiAddictionCallback implements IAntiAddictionCallback {
    String lastStatus = "";

    @Override
    public void onMessage(AntiAddictionMsg antiAddictionMsg) {
        if (antiAddictionMsg == null) {
            return;
        }
        lastStatus.equals(antiAddictionMsg.getStatus());
        // Dispatch must run before refreshStatus, because the refresh reads the message that is
        // stored here.
        AntiAddictionController.getInstance().dispatchMessage(antiAddictionMsg);
        AntiAddictionController.getInstance().refreshStatus();
        lastStatus = antiAddictionMsg.getStatus();
    }
}

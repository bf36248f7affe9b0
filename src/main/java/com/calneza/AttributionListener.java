/*
 * Reacts when the common SDK reports an attribution source: the platform and qid are saved, an
 * immediate poll is requested, and an event with what code 50 is posted on the app's event bus for
 * other subscribers.
 */
package com.calneza;

import ads.bootstrap.SdkInitializer;

import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.calneza.polling.PollingManager;
import com.xm.xmcommon.interfaces.IAttributionInfoListener;

class AttributionListener implements IAttributionInfoListener {

    final BaseApplication application;

    AttributionListener(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public void callback(String sourcePlatform, String sourceQid) {
        SdkInitializer.saveAttribution(sourcePlatform, sourceQid);
        PollingManager.getInstance().pollNow();
        EventMessage eventMessage = new EventMessage();
        eventMessage.setWhat(50);
        EventBus.getInstance().postEvent(eventMessage);
    }
}

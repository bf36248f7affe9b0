/*
 * When the completion callback fires, builds a new EventMessage with what set to 32 and posts it
 * through the shared EventBus instance, so every registered observer receives it.
 */
package com.calneza.bss.content.activity;

import com.calneza.bss.nativeh5.dsbridge.callback.CompleteCallback;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;

class EventPostCallback implements CompleteCallback {
    final AppActivity activity;

    EventPostCallback(AppActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onComplete() {
        EventMessage message = new EventMessage();
        message.setWhat(32);
        EventBus.getInstance().postEvent(message);
    }
}

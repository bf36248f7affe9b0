/*
 * A process-wide publisher built on java.util.Observable. postEvent wraps the message in an
 * EventPostTask and hands it to MainHandlerHolder.post. That task marks the bus as changed and
 * notifies each registered observer, passing the EventMessage as the update argument. Observers
 * subscribe through the inherited addObserver.
 */
package com.calneza.business.ui.manager;

import com.calneza.business.event.message.EventMessage;
import com.calneza.lib.common.util.MainHandlerHolder;

import java.util.Observable;

public class EventBus extends Observable {


    private static EventBus instance;

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    // Makes setChanged reachable from EventPostTask in this package.
    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }

    /**
     * Posts a message that carries only a code and no obj.
     */
    public void postEvent(int what) {
        EventMessage msg = new EventMessage();
        msg.setWhat(what);
        postEvent(msg);
    }

    public void postEvent(EventMessage obj) {
         MainHandlerHolder.post(new EventPostTask(this, obj));
    }
}

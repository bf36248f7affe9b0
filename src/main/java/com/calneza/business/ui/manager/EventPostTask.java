/*
 * Delivers one message to the bus's observers. setChanged must run first, because
 * Observable.notifyObservers does nothing unless the changed flag is set, and notifying clears the
 * flag again.
 */
package com.calneza.business.ui.manager;

import com.calneza.business.event.message.EventMessage;

class EventPostTask implements Runnable {
    final EventBus bus;
    final EventMessage message;

    EventPostTask(EventBus bus, EventMessage message) {
        this.bus = bus;
        this.message = message;
    }

    @Override
    public void run() {
        bus.setChanged();
        bus.notifyObservers(message);
    }
}

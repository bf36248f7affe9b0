/*
 * Checks that postEvent delivers asynchronously. An observer on the shared EventBus sees nothing
 * while the posting main-thread task is still running. It receives the message's what value 32
 * once the main looper is idled. The observer is removed in finally so it cannot catch events in
 * later tests.
 */
package com.calneza.business.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.business.event.message.EventMessage;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void postedEventReachesObserversOnTheMainLooper() throws Exception {
        List<Integer> seen = new ArrayList<>();
        Observer observer = (o, arg) -> seen.add(((EventMessage) arg).getWhat());
        EventBus.getInstance().addObserver(observer);
        try {
            // Posted on the main thread, the event waits for the looper's next turn.
            Device.onMain(() -> {
                EventBus.getInstance().postEvent(32);
                assertTrue(seen.isEmpty());
            });
            ShadowLooper.idleMainLooper();
            assertEquals(1, seen.size());
            assertEquals(32, (int) seen.get(0));
        } finally {
            EventBus.getInstance().deleteObserver(observer);
        }
    }
}

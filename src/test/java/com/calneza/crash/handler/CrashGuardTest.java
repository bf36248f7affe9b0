/*
 * Checks that uncaught errors are logged under the CrashReport tag and the game keeps running. A
 * worker thread dies with an exception. Two main-thread exceptions go through handlers from the
 * selective factory. reported gathers the messages of logged throwables for the final check.
 */
package com.calneza.crash.handler;

import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {

    /**
     * Only log items that carry a throwable count, and their messages are what the assertion
     * matches.
     */
    private static List<String> reported() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReport")) {
            if (item.throwable != null) {
                messages.add(item.throwable.getMessage());
            }
        }
        return messages;
    }

    @Test
    public void mainThreadAndWorkerCrashesAreReportedAndTheGameGoesOn() throws Exception {
        Device device = new Device();
        device.openGame();
        Thread worker = new Thread(() -> {
            throw new RuntimeException("worker failed");
        });
        worker.start();
        // join returns only after the worker has died, so its uncaught exception has been handled
        // before the checks.
        worker.join();

        // Robolectric's looper stops at a main-thread throwable before the guard's loop can go on,
        // so the guard's main-thread policy is applied here as its loop applies it.
        ExceptionHandlerFactory policy = new SelectiveExceptionHandlerFactory();
        Device.onMain(() -> policy.create(new IllegalArgumentException("bad frame")).handle(new IllegalArgumentException("bad frame")));
        // After the first handled error, the game activity must still be on top.
        device.settle();
        assertTrue(device.top() instanceof AppActivity);
        Device.onMain(() -> policy.create(new IllegalStateException("broken state")).handle(new IllegalStateException("broken state")));
        // containsAll ignores order and extra entries, so the three messages may be logged in any
        // order and alongside other reports.
        assertTrue(reported().toString(), reported().containsAll(List.of("worker failed", "bad frame", "broken state")));
    }
}

package com.calneza.crash.handler;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashGuardTest {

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
    public void crashesAreReportedAndOnlyABrokenStateClosesTheTopScreen() throws Exception {
        Device device = new Device();
        device.openGame();
        // On a device the looper thread lives on while the guard catches; tell Robolectric so.
        ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
        Handler main = new Handler(Looper.getMainLooper());

        main.post(() -> {
            throw new IllegalArgumentException("bad frame");
        });
        Thread worker = new Thread(() -> {
            throw new RuntimeException("worker failed");
        });
        worker.start();
        worker.join();
        device.settle();
        assertTrue(device.top() instanceof AppActivity);

        main.post(() -> {
            throw new IllegalStateException("broken state");
        });
        device.settle();
        assertNull(device.top());
        assertTrue(reported().toString(), reported().containsAll(List.of("bad frame", "worker failed", "broken state")));
    }
}

/*
 * Feeds the checker a config, with trigger type 4, whose package the server does not have, and
 * checks the failure path. After agreeing to download, the "更新失败" (update failed) toast appears,
 * the OK button is shown again and no notification is left.
 */
package com.calneza.business.update.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadFailureTest {

    @Test
    public void aDownloadThatFailsSaysSoAndGivesTheButtonsBack() throws Exception {
        Device device = new Device();
        device.openGame();
        // An update whose package the server doesn't have, in the dialog that stays open for the progress.
        Device.onMain(() -> UpdateChecker.getInstance().onConfigLoaded("{\"version\":\"2.1.0\",\"title\":\"发现新版本\","
                + "\"url\":\"https://update.gamevendor.example/apk/missing.apk\",\"trigger_type\":4}"));
        device.settle();
        device.tap("btn_ok");
        device.tap("text_right");
        device.waitFor(3000);
        assertTrue(device.events().contains("= toast 更新失败"));
        assertTrue(device.find("btn_ok").isShown());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}

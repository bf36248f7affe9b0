/*
 * Runs an update check from the settings list and from the game's settings panel. The row showing
 * version "2.0.3" is scrolled into view and tapped, and the upgrade dialog offers v2.1.0. After
 * agreeing to download on mobile data, the APK is saved, an install intent for it goes out and one
 * notification is posted. From the game panel the same check then yields an install intent as soon
 * as OK is tapped.
 */
package com.calneza.business.update.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.calneza.business.update.dialog.NormalUpgradeDialog;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @Test
    public void checkingFromSettingsDownloadsTheNewVersionAndThePanelInstallsIt() throws Exception {
        Device device = new Device();
        device.openGame();
        device.js("goUserCenter", "{}");
        device.tap("iv_setting");
        // Scrolling to position 6 makes the version row exist as a view, since a RecyclerView
        // creates only rows near the visible area. settle then lets layout run before the tap.
        Device.onMain(() -> ((RecyclerView) device.find("recyclerview")).scrollToPosition(6));
        device.settle();
        device.tap("2.0.3");
        device.waitFor(1000);
        assertTrue(device.dialog() instanceof NormalUpgradeDialog);
        assertTrue(device.screen().contains("v2.1.0"));
        device.tap("btn_ok");
        // On mobile data the player agrees to download.
        device.tap("text_right");
        device.waitFor(3000);
        Intent install = device.outside();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must equal the server's APK byte for byte. Its path comes from the same
        // URL-to-path mapping the checker uses.
        assertArrayEquals(Files.readAllBytes(new File("stubs/gameserver/data/www/apk/snakeonline-2.1.0.apk").toPath()),
                Files.readAllBytes(new File(AppFileUtils.getApkPath(UpdateChecker.getConfig().getUrl())).toPath()));
        assertTrue(install.getData().toString().endsWith(new File(AppFileUtils.getApkPath(UpdateChecker.getConfig().getUrl())).getName()));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // From the game's settings panel the downloaded version installs at once.
        device.back();
        device.back();
        device.lua("goToSetting", "{}");
        device.tap("btn_checkversion");
        device.waitFor(1000);
        assertTrue(device.dialog() instanceof NormalUpgradeDialog);
        // Called before the tap so the next list can be read as what OK produced.
        device.events();
        device.tap("btn_ok");
        assertTrue(device.events().toString().contains("package-archive"));
    }
}

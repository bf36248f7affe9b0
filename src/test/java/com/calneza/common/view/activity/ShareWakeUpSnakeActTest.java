package com.calneza.common.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.welcome.WelcomeActivity;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareWakeUpSnakeActTest {

    private static final String INSTALL = "{\"from\":\"store\",\"invite_code\":\"INSTALL1\",\"qqid\":\"q1\"}";

    @Test
    public void aShareLinkWakesTheGameAndTheFirstOpenFetchesTheInstallAttribution() throws Exception {
        System.setProperty("shareinstall.install", INSTALL);
        Device device = new Device();
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("snakeonline://wakeup?from=link&invite_code=WAKE1")));
        List<String> events = device.events();
        assertTrue(events.toString(), events.contains("= activity ShareWakeUpSnakeAct"));
        assertTrue(events.contains("= finished ShareWakeUpSnakeAct"));
        assertTrue(device.top() instanceof WelcomeActivity);
        assertEquals("WAKE1", ExtraDeviceInfo.getShareInstallInviteCode());

        device.tap("ll_layout");
        device.waitFor(6000);
        assertTrue(device.top() instanceof AppActivity);
        assertEquals("INSTALL1", ExtraDeviceInfo.getShareInstallInviteCode());
        assertEquals(INSTALL, Prefs.getString2("install_customer_data", ""));

        // The game is up: a second link is read but starts nothing.
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("snakeonline://wakeup?from=link&invite_code=WAKE2")));
        assertTrue(device.top() instanceof AppActivity);
        assertTrue(!device.events().contains("= activity WelcomeActivity"));
        assertEquals("WAKE2", ExtraDeviceInfo.getShareInstallInviteCode());
    }
}

/*
 * Follows install attribution through share links. The shareinstall.install property sets the
 * attribution data the first open fetches. A wake-up link starts the share activity, which
 * finishes and leaves the welcome screen holding the link's invite code. Once the splash ends, the
 * install data replaces that code and is saved to preferences. With the game running, a second
 * link only updates the code. A new WeChat account signing in with a real player's code then
 * counts as invited and the code is cleared.
 */
package com.calneza.common.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.welcome.WelcomeActivity;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.driver.Device;

import org.junit.After;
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
        assertEquals(INSTALL, Prefs.getString("install_customer_data", ""));

        // A player signs in with QQ: INSTALL1 is no account's code, so they count as not invited.
        AccountManager accounts = AccountManager.getInstance(AppState.getContext());
        device.lua("commonFunc", "{}");
        device.tap("ll_bottom");
        device.tap("iv_login_qq");
        device.waitFor(300);
        assertFalse(accounts.isHaveInvited());
        // The QQ player's own invite code is kept to be sent in the next link.
        String code = accounts.getInviteCode();

        // The game is up: a second link, with that player's invite code, is read but starts nothing.
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("snakeonline://wakeup?from=friend&invite_code=" + code)));
        assertTrue(device.top() instanceof AppActivity);
        assertTrue(!device.events().contains("= activity WelcomeActivity"));
        assertEquals(code, ExtraDeviceInfo.getShareInstallInviteCode());

        // A new WeChat account signs in with it: invited, and the invite is cleared.
        device.lua("goToSetting", "{}");
        device.tap("btn_change_account");
        // Changing account goes through the confirm button before the login dialog's bottom entry
        // and WeChat icon are tapped.
        device.tap("text_right");
        device.tap("ll_bottom");
        device.tap("iv_login_wechat");
        device.waitFor(300);
        assertTrue(accounts.isHaveInvited());
        assertEquals("", ExtraDeviceInfo.getShareInstallInviteCode());
    }

    @After
    public void clearInstall() {
        System.clearProperty("shareinstall.install");
    }
}

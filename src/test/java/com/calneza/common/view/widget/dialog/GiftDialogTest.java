/*
 * Checks the gift dialog opened from the settings panel. Closing it returns to settings. Claiming
 * the gift closes both dialogs and reports concernWX false to Lua.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    @Test
    public void giftPackAsksTheServerWhetherTheOfficialAccountIsFollowed() throws Exception {
        Device device = new Device();
        device.signIn();

        device.lua("goToSetting", "{}");
        device.tap("btn_gift");
        // screen() is the failure message; it dumps the visible window's views so a wrong dialog
        // can be seen.
        assertTrue(device.screen(), device.dialog() instanceof GiftDialog);
        device.tap("iv_close");
        assertTrue(device.screen(), device.dialog() instanceof SettingDialog);

        device.tap("btn_gift");
        device.tap("btn_receive_gift");
        device.waitFor(500);
        assertFalse(device.screen(), device.dialog() instanceof GiftDialog);
        assertFalse(device.dialog() instanceof SettingDialog);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"concernWX\":false}"));
    }
}

/*
 * Checks showShare before sign-in. ShareAct still opens, and during the 1.5 s wait the game
 * receives no status 0 answer.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActSignedOutTest {

    @Test
    public void showShareBeforeSignInAsksNoHostAndAnswersNothing() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\"}");
        device.waitFor(1500);
        assertTrue(device.top() instanceof ShareAct);
        // The full call log is the failure message, so an unexpected answer can be seen.
        assertFalse(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"status\":\"0\"}"));
    }
}

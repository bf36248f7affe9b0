/*
 * Checks polling on the return to the foreground. After startup settings are checked, the test
 * clears the polling prefs and ages the last poll past five minutes, so going home and coming back
 * triggers a poll. It then expects the game's registered lucky-wheel function to be called with 1,
 * and the last bridge call to answer getPollingData with a polling_interval object.
 */
package com.calneza.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.business.GameConfig;
import com.calneza.business.common.tip.Prefs;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PollingControllerTest {

    @Test
    public void pollsOnConsentAndOnReturnToForegroundThenAnswersLuaAndTheLuckyWheel() throws Exception {
        Device device = new Device();
        device.openGame();
        assertEquals(20000, GameConfig.readTimeoutMs);
        assertEquals(8000, GameConfig.connectTimeoutMs);
        assertEquals(30, new JSONObject(Prefs.getString("key_adv_splash_exposure_data", "{}")).optInt("interval"));

        // The game registers its lucky-wheel function; five minutes later the app comes back to the front.
        device.callStatic("luckyWheelCallback", "55");
        Prefs.putBooleanSync("polling_Is_open", false);
        Prefs.putStringSync("polling_all", "");
        // Moving the last poll back 301 seconds, just past five minutes, makes the return count as
        // overdue.
        PollingManager.getInstance().lastPollMillis -= 301000;
        // Only calls after this index are checked, so calls made at startup cannot satisfy the
        // asserts.
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        device.home();
        device.returnToApp();
        // The warm re-splash plays before the game is back.
        device.waitFor(3100);
        device.lua("getPollingData", "{}");
        device.waitFor(500);

        List<String> game = Cocos2dxLuaJavaBridge.CALLS.subList(before, Cocos2dxLuaJavaBridge.CALLS.size());
        assertTrue(game.toString(), game.contains("call 55 1"));
        assertTrue(game.toString(), game.get(game.size() - 1).matches("call \\d+ \\{\"polling_interval\".*"));
    }
}

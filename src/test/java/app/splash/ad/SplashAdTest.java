/*
 * Checks the cold-start splash ad against the server's polling rules. The first launch shows no ad
 * and logs no open-page event. A relaunch shows the ad screen and logs sdkshow and pagetype open
 * to GameServer.LOG. A further relaunch falls inside the 30 s interval and goes straight to the
 * game.
 */
package app.splash.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.welcome.WelcomeActivity;
import com.calneza.driver.Device;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void coldSplashShowsFromTheSecondLaunchOfTheDayAndKeepsItsInterval() throws Exception {
        Device device = new Device();
        // The server's splash rules (polling): from the 2nd launch a day, 30 s apart, 3 a day.
        device.openGame();
        // The first launch of the day is below the threshold, so no open-page event is logged yet.
        assertFalse(GameServer.LOG.toString().contains("\"pagetype\":\"open\""));

        device.back();
        device.launch();
        device.waitFor(300);
        assertTrue(device.top() instanceof WelcomeActivity);
        assertTrue(device.screen().contains("\"广告\""));
        String log = GameServer.LOG.toString();
        assertTrue(log.contains("\"sdkshow\"") && log.contains("\"pagetype\":\"open\""));
        // Skipping the ad hands over to the main game activity.
        device.tap("跳过");
        assertTrue(device.top() instanceof AppActivity);

        device.back();
        device.launch();
        device.waitFor(300);
        // This relaunch is still within 30 s of the last splash, so no ad label appears. The
        // further wait lets the welcome screen move on to AppActivity.
        assertFalse(device.screen().contains("\"广告\""));
        device.waitFor(1000);
        assertTrue(device.top() instanceof AppActivity);
    }
}

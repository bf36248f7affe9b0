/*
 * Checks the re-splash shown when the app comes back from the background. The first return covers
 * the game with ReSplashSdActivity and its ad label, and the game is back after about three
 * seconds. A second return right after stays on AppActivity.
 */
package app.splash.ad;

import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;
import com.xinmeng.shadow.branch.splash.activity.ReSplashSdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashGuardTest {

    @Test
    public void returnFromBackgroundShowsTheReSplashOnceWithinItsInterval() throws Exception {
        Device device = new Device();
        device.openGame();
        device.home();
        device.returnToApp();
        assertTrue(device.top() instanceof ReSplashSdActivity);
        assertTrue(device.screen().contains("\"广告\""));
        // Just over three seconds lets the re-splash end on its own.
        device.waitFor(3100);
        assertTrue(device.top() instanceof AppActivity);

        // The server's rules keep splashes 30 s apart.
        device.home();
        device.returnToApp();
        assertTrue(device.top() instanceof AppActivity);
    }
}

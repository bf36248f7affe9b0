/*
 * Launches the app cold and checks the first-run path. A privacy policy dialog comes first, and
 * tapping ll_layout on it lets the splash run. Six seconds later the game activity is on top, and
 * the polling config stored in preferences carries an interval of "300".
 */
package com.calneza.bss.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.main.view.dialog.PrivacyPolicyDialog;
import com.calneza.business.common.tip.Prefs;
import com.calneza.driver.Device;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launchAsksConsentThenPollsRunsTheSplashAndOpensTheGame() throws Exception {
        Device device = new Device();
        device.launch();
        assertTrue(device.dialog() instanceof PrivacyPolicyDialog);

        device.tap("ll_layout");
        device.waitFor(6000);
        assertTrue(device.top() instanceof AppActivity);
        JSONObject config = new JSONObject(Prefs.getString("polling_all", "{}"));
        assertEquals("300", config.optString("polling_interval"));
    }
}

/*
 * Sends the app to the background and back, and expects the first return to fetch the history city
 * id into preferences. The value is then overwritten with "kept", and a second return within the
 * hour must leave it as is, so the refresh runs no more than once an hour.
 */
package com.calneza.business.history;

import static org.junit.Assert.assertEquals;

import com.calneza.business.common.tip.Prefs;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvinceCityHistoryTest {

    @Test
    public void returnToForegroundRefreshesTheHistoryCityOncePerHour() throws Exception {
        Device device = new Device();
        device.openGame();
        device.home();
        device.returnToApp();
        device.waitFor(500);
        assertEquals("110100", Prefs.getString("history_list_city_id", ""));

        // Within the hour a return to the foreground keeps what was fetched.
        Prefs.putStringSync("history_list_city_id", "kept");
        device.home();
        device.returnToApp();
        device.waitFor(500);
        assertEquals("kept", Prefs.getString("history_list_city_id", ""));
    }
}

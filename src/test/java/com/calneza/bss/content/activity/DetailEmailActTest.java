/*
 * Checks that the mail slot of the user centre opens DetailEmailAct with its empty-mail text, and
 * that tv_left closes it back to UserCenterActivity.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DetailEmailActTest {

    @Test
    public void mailSlotOfTheUserCentreOpensTheMailDetail() throws Exception {
        Device device = new Device();
        device.signIn();
        device.js("goUserCenter", "{}");
        device.waitFor(1000);
        // The bare call discards the events so far, so the later list holds only the mail screen
        // opening and finishing.
        device.events();

        device.tap("tv_active_right_title");
        assertTrue(device.top() instanceof DetailEmailAct);
        // The content view shows the no-mail-yet text.
        assertTrue(device.screen().contains("tv_content TextView \"暂无邮件\""));
        device.tap("tv_left");
        assertEquals(Arrays.asList("= activity DetailEmailAct", "= finished DetailEmailAct"), device.events());
        assertTrue(device.top() instanceof UserCenterActivity);
    }
}

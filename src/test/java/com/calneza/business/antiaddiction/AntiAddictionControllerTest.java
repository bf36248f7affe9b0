/*
 * With the QQ minor chosen through a system property before the Device is built, signing in must
 * show a tips dialog. The dialog carries the health notice "健康游戏提示" and the no-time-left text. The
 * YSDK log tag must record the anti-addiction action, and tapping "确认" (confirm) dismisses the
 * dialog.
 */
package com.calneza.business.antiaddiction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionControllerTest {

    @Test
    public void aMinorWithNoPlayTimeLeftGetsTheTipsAtSignIn() throws Exception {
        // The QQ test user is a minor with no play time left today.
        System.setProperty("ysdk.minor", "QQ");
        Device device = new Device();
        device.signIn();
        // The screen text is captured once and passed as the assert message, so a failure prints
        // what was showing.
        String screen = device.screen();
        assertTrue(screen, device.dialog() instanceof TipsDialog);
        assertTrue(screen, screen.contains("健康游戏提示") && screen.contains("你今日的游戏时间已用完，请明天再来"));
        assertTrue(ShadowLog.getLogsForTag("YSDK").stream().anyMatch(log -> log.msg.startsWith("anti-addict executed: 健康游戏提示")));
        device.tap("确认");
        assertFalse(device.dialog() instanceof TipsDialog);
    }
}

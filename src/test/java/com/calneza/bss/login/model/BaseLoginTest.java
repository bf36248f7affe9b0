/*
 * Drives the login screen on a Robolectric device to check an account under a deletion lock. A
 * phone login first shows the 6天23小时 countdown, and tapping 离开 keeps the user logged out on
 * LoginActivity. A second login that taps 继续 signs in and lands on AppActivity.
 */
package com.calneza.bss.login.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.login.view.activity.LoginActivity;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseLoginTest {

    /**
     * Types the number, asks for a code, enters the code the driver reports for that same number
     * and confirms. The 300 ms wait gives the login answer time to arrive before the caller reads
     * the screen.
     */
    private static void phoneLogin(Device device, String mobile) throws Exception {
        device.type("edit_phone", mobile);
        device.tap("tv_get_identifyCode");
        device.type("edit_identifyCode", device.smsCode(mobile));
        device.tap("btn_sure");
        device.waitFor(300);
    }

    @Test
    public void accountInDeletionLockAsksBeforeLoggingIn() throws Exception {
        Device device = new Device();
        device.openGame();
        device.start(new Intent(AppState.getContext(), LoginActivity.class));
        device.tap("iv_login_phone");

        phoneLogin(device, "13900000007");
        // The screen text is passed as the failure message, so a failed match shows what was on
        // screen.
        assertTrue(device.screen(), device.screen().contains("6天23小时"));
        device.tap("离开");
        assertFalse(AccountManager.getInstance(AppState.getContext()).isLoggedIn());
        assertTrue(device.top() instanceof LoginActivity);

        // The same number is used again, so the lock prompt appears once more and is accepted this
        // time.
        phoneLogin(device, "13900000007");
        device.tap("继续");
        assertTrue(AccountManager.getInstance(AppState.getContext()).isLoggedIn());
        assertTrue(device.top() instanceof AppActivity);
    }
}

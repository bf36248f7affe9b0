/*
 * Signs in with WeChat, logs out from the settings screen reached through the user center, and
 * checks that the login screen can then sign the user back in by phone. The run should end on
 * AppActivity with platform 1 and the typed number stored as the account's mobile.
 */
package com.calneza.bss.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginScreenAfterLogoutLogsInByPhone() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        device.tap("ll_bottom");
        device.tap("iv_login_wechat");
        device.waitFor(500);

        // goUserCenter is sent as a page script would send it, which opens the user center where
        // the settings icon is tapped.
        device.js("goUserCenter", "{}");
        device.tap("iv_setting");
        device.tap("btn_login_exit");
        device.tap("text_right");
        assertTrue(device.top() instanceof LoginActivity);

        device.tap("iv_login_phone");
        device.type("edit_phone", "13900000020");
        device.tap("tv_get_identifyCode");
        device.type("edit_identifyCode", device.smsCode("13900000020"));
        device.tap("btn_sure");
        // After the first confirm the flow needs the verification prompt tapped and a second code
        // entered before it accepts the login.
        device.tap("点击完成验证");
        device.type("edit_identifyCode", device.smsCode("13900000020"));
        device.tap("btn_sure");
        device.tap("text_right");
        device.waitFor(300);
        assertTrue(device.top() instanceof AppActivity);
        assertEquals(1, AccountManager.getInstance(AppState.getContext()).getCurPlatform());
        assertEquals("13900000020", AccountManager.getInstance(AppState.getContext()).getMobile());
    }
}

/*
 * Signs in with QQ from the game, then logs out through the settings panel's change-account button
 * and signs in with WeChat. The platform and login state are checked at each step, with 3 for QQ
 * and 2 for WeChat. It then checks the Lua calls that change VIP state, replace the account from a
 * JSON answer and log out.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.login.view.activity.LoginFullScreenDialog;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @Test
    public void logoutAndSwitchAccountFromTheGame() throws Exception {
        AccountManager accounts;
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        device.tap("ll_bottom");
        device.tap("iv_login_qq");
        device.waitFor(300);
        accounts = AccountManager.getInstance(AppState.getContext());
        assertEquals(3, accounts.getCurPlatform());

        device.lua("goToSetting", "{}");
        device.tap("btn_change_account");
        device.tap("text_right");
        assertTrue(device.dialog() instanceof LoginFullScreenDialog);
        assertFalse(accounts.isLoggedIn());
        device.tap("ll_bottom");
        device.tap("iv_login_wechat");
        device.waitFor(300);
        assertTrue(accounts.isLoggedIn());
        assertEquals(2, accounts.getCurPlatform());

        // The vipTime given comes back unchanged as a long.
        device.lua("changeVipState", "{\"isVip\":true,\"vipTime\":1700000000,\"showVipEntrance\":true}");
        assertTrue(accounts.isVip());
        assertEquals(1700000000L, accounts.getVipTime());

        String account = "{\"code\":\"0\",\"data\":{\"login_token\":\"t-phone\",\"userinfo\":{\"accid\":\"42\",\"mobile\":\"13900000042\","
                + "\"info\":[{\"usertype\":\"1\",\"nickname\":\"换号\",\"accountname\":\"13900000042\"}]}}}";
        // account_info is passed as a JSON string, so the answer is quoted with JSONObject.quote;
        // its login token and nickname become the current ones.
        device.lua("replaceAccountFromCocos", "{\"platform\":\"1\",\"account_info\":" + org.json.JSONObject.quote(account) + "}");
        assertEquals("t-phone", accounts.getLoginToken());
        assertEquals("换号", accounts.getNickname());
        // account info without its data part still gets an answer
        List<String> answers = device.lua("replaceAccountFromCocos", "{\"platform\":\"1\",\"account_info\":\"{\\\"code\\\":\\\"0\\\"}\"}");
        assertTrue(answers.toString(), answers.get(answers.size() - 1).endsWith("{\"code\":-2,\"message\":\"error!\"}"));

        device.lua("logout", "{}");
        assertFalse(accounts.isLoggedIn());
    }
}

/*
 * Opens an in-app page and drives the account calls a page script makes. setUserInfoAsync saves a
 * login response, giving the account its token and reloading the page once. The invite code is
 * then returned to a callback, copied to the clipboard and marked as used. Finally goToViewLogin
 * logs the account out and closes the page, leaving AppActivity on top.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiAccountTest {

    @Test
    public void aPageSavesTheAccountAndUsesItsInviteCodeThenLogsOut() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();
        Context app = RuntimeEnvironment.getApplication();

        // userinfos is a JSON string, not an object, so it is put as a string value inside params.
        String userinfos = "{\"code\":\"0\",\"data\":{\"login_token\":\"page-token\",\"tsid\":\"t9\",\"invite_code\":\"INV42\","
                + "\"have_invited\":\"0\",\"userinfo\":{\"accid\":\"a9\",\"mid\":\"m9\",\"mobile\":\"13800000009\","
                + "\"info\":[{\"sex\":\"1\",\"usertype\":\"1\",\"nickname\":\"Page User\",\"accountname\":\"13800000009\"}]}}}";
        // An empty callback still counts as present, so the async call is accepted.
        device.js("setUserInfoAsync", new JSONObject().put("callback", "")
                .put("params", new JSONObject().put("type", 1).put("userinfos", userinfos)).toString());
        AccountManager account = AccountManager.getInstance(app);
        assertEquals("page-token", account.getLoginToken());
        // the saved account reloads the page
        Device.onMain(() -> assertEquals(1, shadowOf(device.webView()).getReloadInvocations()));

        List<String> answers = device.js("getInviteCode", "{\"callback\":\"code\"}");
        // Index 0 of the answers holds the call's direct reply, and index 1 the callback script,
        // here code('INV42').
        assertEquals("javascript:code('INV42')", answers.get(1));
        device.js("copyInviteCode", "{\"callback\":\"\"}");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        device.js("inviteCodeSuccess", "{\"callback\":\"\"}");
        // have_invited was saved as "0" above, so true here comes from inviteCodeSuccess.
        assertTrue(account.isHaveInvited());

        // the sync call closes the page as the account goes
        assertTrue(device.js("goToViewLogin", "{}").get(0).contains("\"code\":1"));
        assertTrue(device.top() instanceof AppActivity);
        assertFalse(account.isLoggedIn());
    }
}

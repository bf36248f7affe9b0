/*
 * Walks the bind-account dialog through each kind of binding after a QQ sign-in. WeChat is bound
 * through its entry activity and then unbound after a confirm dialog. Douyin is bound once the
 * login-mode preference shows its button. A phone is bound with the SMS code the server logged for
 * it. A finished bind closes the dialog, so the test reopens it over Lua before each later step.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindAccountDialogTest {

    private static final String PHONE = "13800138000";

    @Test
    public void bindAccountBindsWeChatDouyinAndPhoneAndUnbindsAfterConfirming() throws Exception {
        Device device = new Device();
        device.signIn();
        AccountManager account = AccountManager.getInstance(AppState.getContext());
        // The app-control config shows the Douyin button when its login_mode has a 4.
        Prefs.putStringSync("polling_login_mode", "1234");

        device.lua("bindAccount", "{}");
        assertEquals("去绑定", text(device, "tv_wechat"));
        // Drops earlier events, so the check below finds the WXEntryActivity start that this tap
        // caused.
        device.events();
        device.tap("tv_wechat");
        device.waitFor(1000);
        // The tap first tells Lua about the bind, with isVisitor false for this signed-in player.
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"bindAccount\",\"data\":{\"isVisitor\":false}}"));
        assertTrue(device.events().contains("= activity WXEntryActivity"));
        assertNotNull(account.getLoginInfo(2));
        assertNull(device.dialog());

        device.lua("bindAccount", "{}");
        // Now that WeChat is bound, the same button asks for confirmation instead of binding.
        device.tap("tv_wechat");
        assertEquals("确定解绑当前微信吗?", text(device, "text_title"));
        device.tap("确定");
        device.waitFor(500);
        assertNull(account.getLoginInfo(2));
        assertEquals("去绑定", text(device, "tv_wechat"));

        // Unbinding leaves the dialog open, so Douyin is tapped in it directly.
        device.tap("tv_douyin");
        device.waitFor(1000);
        assertNotNull(account.getLoginInfo(35));
        device.lua("bindAccount", "{}");

        device.tap("tv_phone");
        device.type("edit_phone", PHONE);
        device.tap("tv_get_identifyCode");
        // smsCode returns the latest code in the server log for this number, so it must be read
        // after tv_get_identifyCode has asked for one.
        device.type("edit_identifyCode", device.smsCode(PHONE));
        device.tap("btn_sure");
        device.waitFor(500);
        assertEquals(PHONE, account.getMobile());
        // The dialog is reopened only to read the phone button's label, which must now be the
        // unbind one.
        device.lua("bindAccount", "{}");
        assertEquals("解绑", text(device, "tv_phone"));
    }

    /**
     * Device.find must run on the main thread; the one-slot array returns the text found there.
     */
    private static String text(Device device, String id) throws Exception {
        String[] text = new String[1];
        Device.onMain(() -> text[0] = ((TextView) device.find(id)).getText().toString());
        return text[0];
    }
}

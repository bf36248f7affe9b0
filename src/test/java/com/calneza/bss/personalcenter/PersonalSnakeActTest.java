/*
 * Covers the personal centre's binding screen from three entries after a WeChat sign-in through
 * the game's login dialog. A page's goBindMobile call opens the centre with the phone dialog,
 * where the SMS code is read back from the device and the bound number then shows. Reached from
 * the user centre's head, the screen shows phone and WeChat bound and QQ not. Tapping the QQ row
 * binds QQ through its login activity, and tapping it again asks "确定解除QQ绑定吗？" (confirm unbinding
 * QQ?) and unbinds. The settings screen's row opens the centre as a popup.
 */
package com.calneza.bss.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calneza.bss.content.activity.SettingAct;
import com.calneza.bss.content.activity.UserCenterActivity;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.common.view.widget.dialog.LoginDialog;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalSnakeActTest {

    private static final String PHONE = "13700137003";

    @Test
    public void personalCentreShowsBindingsBindsPhoneAndQqAndUnbindsQq() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        device.tap("ll_bottom");
        device.tap("iv_login_wechat");
        device.waitFor(1000);
        // The manager is taken once here and read after the screen steps below, so the bindings
        // they make are checked in it as well as on screen.
        AccountManager account = AccountManager.getInstance(AppState.getContext());

        // A page asks to bind a phone: the personal centre opens with the phone dialog.
        device.js("goBindMobile", "{}");
        assertTrue(device.top() instanceof PersonalSnakeAct);
        assertTrue(device.dialog() instanceof LoginDialog);
        device.type("edit_phone", PHONE);
        device.tap("tv_get_identifyCode");
        device.type("edit_identifyCode", device.smsCode(PHONE));
        device.tap("btn_sure");
        device.waitFor(500);
        assertEquals(PHONE, text(device, "tv_phone_bind"));
        device.back();

        // From the user centre's head.
        device.js("goUserCenter", "{}");
        assertTrue(device.top() instanceof UserCenterActivity);
        device.tap("iv_head");
        assertTrue(device.top() instanceof PersonalSnakeAct);
        String bound = AppState.getContext().getString(com.tencent.tmgp.leshu.snakeonline.R.string.binded);
        String unbound = AppState.getContext().getString(com.tencent.tmgp.leshu.snakeonline.R.string.goto_bind);
        assertEquals(PHONE, text(device, "tv_phone_bind"));
        assertEquals(bound, text(device, "tv_wechat_bind"));
        assertEquals(unbound, text(device, "tv_qq_bind"));

        // Called before the tap so that the list from the next call can be read as what the QQ tap
        // produced.
        device.events();
        device.tap("rl_qq");
        device.waitFor(1000);
        assertTrue(device.events().contains("= activity QQLoginActivity"));
        assertEquals(bound, text(device, "tv_qq_bind"));
        // Login info 3 holds the QQ login once bound and is null again after the unbind below.
        assertNotNull(account.getLoginInfo(3));

        device.tap("rl_qq");
        assertEquals("确定解除QQ绑定吗？", text(device, "text_title"));
        device.tap("text_right");
        device.waitFor(500);
        assertEquals(unbound, text(device, "tv_qq_bind"));
        assertNull(account.getLoginInfo(3));

        // From the settings screen's account-binding row (after the real-name and clear-cache rows).
        device.back();
        device.tap("iv_setting");
        assertTrue(device.top() instanceof SettingAct);
        device.tap("tv_title#3");
        assertTrue(device.top() instanceof PersonalSnakeAct);
        assertTrue(((PersonalSnakeAct) device.top()).isPopup);
    }

    /**
     * Reads a TextView's text on the main thread into a one-element array, which is how the lambda
     * hands the string back.
     */
    private static String text(Device device, String id) throws Exception {
        String[] text = new String[1];
        Device.onMain(() -> text[0] = ((TextView) device.find(id)).getText().toString());
        return text[0];
    }
}

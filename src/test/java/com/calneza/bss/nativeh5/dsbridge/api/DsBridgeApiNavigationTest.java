/*
 * Opens an in-app page from the game and checks that bridge calls open screens on top of it. These
 * are a title-less web page that goback closes, the user center, the mall, the address editor and
 * the phone-binding screen, each closed with back. The last part checks, through the driver's
 * event log, the launches sent to system settings and to other apps.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.EditAdressSnakeAct;
import com.calneza.bss.content.activity.MallAct;
import com.calneza.bss.content.activity.UserCenterActivity;
import com.calneza.bss.nativeh5.view.activity.CommonWebActivity;
import com.calneza.bss.nativeh5.view.activity.NotTitleWebActivity;
import com.calneza.bss.personalcenter.PersonalSnakeAct;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiNavigationTest {

    private static final String PAGE = "https://h5.gamevendor.example/commonProblems.html";

    @Test
    public void aPageOpensPagesScreensAndOtherApps() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"" + PAGE + "\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();

        // showNavBar false opens the next URL in NotTitleWebActivity.
        device.js("ToNewWebPage", "{\"params\":{\"url\":\"" + PAGE + "?next=1\",\"showNavBar\":false},\"callback\":\"\"}");
        assertTrue(device.top() instanceof NotTitleWebActivity);
        device.js("goback", "{\"callback\":\"\"}");
        // An exact class comparison is used so that any other web activity type on top would fail.
        assertEquals(CommonWebActivity.class, device.top().getClass());

        device.js("goUserCenter", "{\"callback\":\"\"}");
        assertEquals(UserCenterActivity.class, device.top().getClass());
        device.back();
        device.js("toExchangeMall", "{\"callback\":\"\"}");
        assertEquals(MallAct.class, device.top().getClass());
        device.back();
        device.js("goToViewAdressEdit", "{\"params\":{\"type\":1,\"tips\":\"收货地址\"},\"callback\":\"\"}");
        assertEquals(EditAdressSnakeAct.class, device.top().getClass());
        device.back();
        device.js("goBindMobile", "{\"callback\":\"\"}");
        assertEquals(PersonalSnakeAct.class, device.top().getClass());
        // with no phone bound yet the bind dialog opens over it
        assertNotNull(device.dialog());
        // Two backs close the bind dialog and then PersonalSnakeAct.
        device.back();
        device.back();
        assertEquals(CommonWebActivity.class, device.top().getClass());

        // Called and discarded before the four launches, which the next read of events then
        // reports.
        device.events();
        device.js("goSystemSetting", "{\"callback\":\"\"}");
        device.js("openQQGroup", "{\"params\":{\"android_key\":\"k1\"},\"callback\":\"\"}");
        device.js("openWechat", "{\"callback\":\"\"}");
        device.js("ToOpenAppForPig", "{\"url\":\"snakegame://open\",\"callback\":\"\"}");
        String events = device.events().toString();
        // In order: the app details settings action, the QQ group scheme, the WeChat launcher
        // component, and the URL handed to ToOpenAppForPig.
        assertTrue(events, events.contains("android.settings.APPLICATION_DETAILS_SETTINGS"));
        assertTrue(events, events.contains("mqqopensdkapi://bizAgent"));
        assertTrue(events, events.contains("com.tencent.mm/.ui.LauncherUI"));
        assertTrue(events, events.contains("snakegame://open"));
    }
}

/*
 * Opens an in-app page and asks for WeChat authorisation. The test expects WXEntryActivity to
 * start and the page's onWechat callback to get a profile with the test nickname and an openId
 * beginning with o.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatAuthorisationTest {

    @Test
    public void bindWechatWithAuthorizationInfoHandsThePageTheWeChatProfile() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true}");
        device.loadPage();
        device.js("bindWechatWithAuthorizationInfo", "{\"callback\":\"onWechat\"}");
        // Authorisation is asynchronous, so the test waits a second before reading the events and
        // the last script.
        device.waitFor(1000);
        assertTrue(device.events().contains("= activity WXEntryActivity"));
        String script = device.script();
        assertTrue(script, script.startsWith("javascript:onWechat({"));
        assertTrue(script, script.contains("\"nick\":\"微信测试用户\""));
        assertTrue(script, script.matches(".*\"openId\":\"o\\w+\".*"));
    }
}

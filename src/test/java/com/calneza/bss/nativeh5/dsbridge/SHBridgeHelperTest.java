/*
 * Opens an in-app web page from the game and checks the bridge that page scripts call. The
 * WebView's user agent ends with a bridge suffix, and the page's ajaxRefreshByMobile runs when it
 * comes back to the front. Calls by name get JSON replies: code 1 on success, and code 2 for a
 * name the bridge does not serve.
 */
package com.calneza.bss.nativeh5.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calneza.driver.Device;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SHBridgeHelperTest {

    @Test
    public void aPageScriptReachesTheBridgeMethodsThroughTheWebViewInterface() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();
        Device.onMain(() -> {
            WebView view = device.webView();
            assertTrue(view.getSettings().getUserAgentString().endsWith(" _SHBridge_android"));
            // the page came back to the front: its script hears of it
            assertEquals("javascript:ajaxRefreshByMobile()", shadowOf(view).getLastEvaluatedJavascript());
        });

        // hasNativeMethod reports have true for getCache and false for release, so it tells
        // exposed names apart from others.
        assertEquals("{\"code\":1,\"message\":\"success\",\"data\":{\"have\":true}}",
                device.js("SHBridge.hasNativeMethod", "{\"target\":\"getCache\"}").get(0));
        assertEquals("{\"code\":1,\"message\":\"success\",\"data\":{\"have\":false}}",
                device.js("SHBridge.hasNativeMethod", "{\"target\":\"release\"}").get(0));
        String undefined = "{\"code\":2,\"message\":\"method undefined\"}";
        assertEquals(undefined, device.js("noSuchMethod", "{\"callback\":\"x\"}").get(0));
        // A prefix other than SHBridge is not stripped, so other.getCache is undefined even though
        // getCache itself is served.
        assertEquals(undefined, device.js("other.getCache", "{\"callback\":\"x\"}").get(0));
        // an async method needs a callback
        assertEquals(Collections.singletonList(undefined), device.js("getCache", "{\"key\":\"k\"}"));
        // An empty callback string counts as present, so this getCache answers with success.
        assertEquals("{\"code\":1,\"message\":\"success\"}", device.js("getCache", "{\"key\":\"k\",\"callback\":\"\"}").get(0));
    }
}

/*
 * Opens an in-app page and checks the info calls a page script can make. Each answers with a
 * javascript: callback script at index 1 of the answers: network type, version, log parameters,
 * visibility, polling settings and the install status of a package list. It then sets the page id
 * and logs an activity event.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.nativeh5.view.widget.CommonWebView;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiInfoTest {

    @Test
    public void aPageReadsTheNetworkVersionDeviceStatePollingAndInstalledApps() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();

        // Only the shape is checked: the network code must be a single digit from 1 to 6.
        assertTrue(device.js("getNetwork", "{\"callback\":\"net\"}").get(1).matches("javascript:net\\(\\{\"network\":[1-6]\\}\\)"));
        assertEquals("javascript:patch('{\"versionName\":\"2.0.3\", \"patchTime\":\"0\",\"fullVersionName\":\"2.0.3.0.7\"}')",
                device.js("getTinkerPatchTime", "{\"callback\":\"patch\"}").get(1));
        String log = device.js("getLogParameter", "{\"callback\":\"logs\"}").get(1);
        assertTrue(log, log.startsWith("javascript:logs({") && log.contains("\"apptypeid\":\"snakeonline\"")
                && log.contains("\"deviceid\""));
        assertEquals("javascript:shown(true)", device.js("webviewOnShow", "{\"callback\":\"shown\"}").get(1));
        String polling = device.js("getPollingData", "{\"callback\":\"poll\"}").get(1);
        assertTrue(polling, polling.startsWith("javascript:poll({") && polling.contains("\"polling_interval\""));
        // With an empty callback the status goes to appStatusCallback, listing the packages in the
        // order asked, true for the one on the device and false for com.example.none.
        assertEquals("javascript:appStatusCallback({\"and\":[{\"package_name\":\"com.tencent.tmgp.leshu.snakeonline\",\"status\":true},"
                        + "{\"package_name\":\"com.example.none\",\"status\":false}]})",
                device.js("ToGetAppInstallStatus", "{\"package_list_and\":[\"com.tencent.tmgp.leshu.snakeonline\",\"com.example.none\"],\"callback\":\"\"}").get(1));

        device.js("userPagePathAsync", "{\"params\":{\"id\":\"page_rules\"},\"callback\":\"\"}");
        // The page id is read on the main thread from the page's CommonWebView.
        Device.onMain(() -> assertEquals("page_rules", ((CommonWebView) device.webView()).getPageId()));
        // uploadActivityLog's direct reply at index 0 must carry code 1.
        assertTrue(device.js("uploadActivityLog", "{\"params\":{\"actentryid\":\"1200000\",\"actid\":\"rules\","
                + "\"materialid\":\"1\",\"entrytype\":\"page\",\"type\":\"show\"},\"callback\":\"\"}").get(0).contains("\"code\":1"));
    }
}

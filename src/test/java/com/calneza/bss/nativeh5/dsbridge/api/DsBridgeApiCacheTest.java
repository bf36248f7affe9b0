/*
 * Checks the page cache calls. A value set under a key comes back to the named callback, and after
 * removeCache the same key reads as an empty string.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiCacheTest {

    @Test
    public void aPageKeepsReadsAndDropsItsCache() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();

        device.js("setCache", "{\"key\":\"level\",\"value\":\"7\",\"callback\":\"\"}");
        List<String> answers = device.js("getCache", "{\"key\":\"level\",\"callback\":\"cached\"}");
        assertEquals("javascript:cached({\"key\":\"level\",\"value\":\"7\"})", answers.get(1));

        device.js("removeCache", "{\"key\":\"level\",\"callback\":\"\"}");
        answers = device.js("getCache", "{\"key\":\"level\",\"callback\":\"\"}");
        // With an empty callback name the answer goes to getCacheCallback, the name used when none
        // is given.
        assertEquals("javascript:getCacheCallback({\"key\":\"level\",\"value\":\"\"})", answers.get(1));
    }
}

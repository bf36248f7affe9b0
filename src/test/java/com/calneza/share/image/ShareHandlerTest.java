/*
 * Sends share requests as a page would and checks where each one lands. Picture type 0 is logged
 * under the WXAPI tag as a chat image, type 2 leaves in an intent for the QQ package, and text
 * type 5 is logged as moments text. An empty picture gets callback code 1 instead of 0. Both apps
 * are installed first, and each request gets a second to finish.
 */
package com.calneza.share.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {

    /** A 2x2 PNG, as a page hands it over. */
    private static final String PICTURE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR42mM4IScHRAwQCgAfJgQRSo6NIAAAAABJRU5ErkJggg==";

    @Test
    public void pagesSharePicturesAndTextToWeChatAndQq() throws Exception {
        Device device = new Device();
        device.openGame();
        device.installApp("com.tencent.mm");
        device.installApp("com.tencent.mobileqq");

        // The page sees results as javascript: URLs, so success shows up as onShared(0) among the
        // returned entries.
        List<String> page = device.js("sharePigPicture", "{\"callback\":\"onShared\",\"params\":{\"type\":\"0\",\"content\":\"" + PICTURE + "\"}}");
        device.waitFor(1000);
        assertTrue(page.toString(), page.contains("javascript:onShared(0)"));
        assertTrue(ShadowLog.getLogsForTag("WXAPI").get(0).msg.startsWith("shared to chat: image"));

        device.js("sharePigPicture", "{\"callback\":\"onShared\",\"params\":{\"type\":\"2\",\"content\":\"" + PICTURE + "\"}}");
        device.waitFor(1000);
        Intent toQq = device.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", toQq.getComponent().getPackageName());
        assertEquals("image/*", toQq.getType());

        device.js("sharePigText", "{\"params\":{\"type\":\"5\",\"content\":\"come play\"}}");
        device.waitFor(1000);
        // Index 1 holds because the type 0 picture share made the first WXAPI log entry.
        assertTrue(ShadowLog.getLogsForTag("WXAPI").toString(),
                ShadowLog.getLogsForTag("WXAPI").get(1).msg.startsWith("shared to moments: text"));

        // A broken picture is refused and the page told so.
        page = device.js("sharePigPicture", "{\"callback\":\"onShared\",\"params\":{\"type\":\"1\",\"content\":\"\"}}");
        device.waitFor(1000);
        assertTrue(page.toString(), page.contains("javascript:onShared(1)"));
    }
}

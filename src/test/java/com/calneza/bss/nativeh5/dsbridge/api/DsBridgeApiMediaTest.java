/*
 * Drives the media and UI calls of an in-app page. It fetches an image as base64 into a success or
 * fail callback, then checks a short vibration, a loading dialog, a toast and a clipboard copy.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiMediaTest {

    @Test
    public void aPageLoadsAnImageVibratesShowsLoadingToastsAndCopies() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();
        Context app = RuntimeEnvironment.getApplication();

        device.js("getBase64Img", "{\"params\":{\"url\":\"https://h5.gamevendor.example/logo.png\"},\"callback\":\"img\",\"failCallback\":\"noImg\"}");
        // The image is fetched asynchronously, so the test waits 1500 ms and reads the last script
        // the page ran.
        device.waitFor(1500);
        assertTrue(device.script(), device.script().startsWith("javascript:img({\"img\":\""));
        device.js("getBase64Img", "{\"params\":{\"url\":\"https://h5.gamevendor.example/missing.png\"},\"callback\":\"img\",\"failCallback\":\"noImg\"}");
        device.waitFor(1500);
        // A missing image calls failCallback with no arguments.
        assertEquals("javascript:noImg()", device.script());

        List<String> answers = device.js("vibrator", "{\"callback\":\"buzzed\"}");
        assertEquals("javascript:buzzed()", answers.get(1));
        // vibrator buzzes for 15 ms and calls its callback with no arguments.
        assertEquals(15, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        device.js("showLoading", "{\"mask\":false,\"callback\":\"\"}");
        assertTrue(device.dialog() instanceof WProgressDialogWithNoBg);
        device.js("hideLoading", "{\"callback\":\"\"}");
        assertNull(device.dialog());

        // Counting toasts before and after keeps the check independent of toasts shown earlier in
        // the run.
        int toasts = ShadowToast.shownToastCount();
        device.js("alert", "{\"msg\":\"领取成功\",\"callback\":\"\"}");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // copy takes its text from params.content.
        device.js("copy", "{\"params\":{\"content\":\"ABC123\"},\"callback\":\"\"}");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

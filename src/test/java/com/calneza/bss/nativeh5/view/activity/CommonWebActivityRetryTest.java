/*
 * Opens the web page from the game with the network off and expects the error layout with nothing
 * loaded. It then turns the network on and taps that layout to retry, expecting a 200 load that
 * hides it. Finally it opens a host that gives no answer, where the load status is 0 and the error
 * layout shows again.
 */
package com.calneza.bss.nativeh5.view.activity;

import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.PAGE;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.openFromGame;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityRetryTest {

    @Test
    public void withoutNetworkOrAnswerTheErrorShowsAndATapRetries() throws Exception {
        Device device = new Device();
        device.openGame();
        device.network(false);
        openFromGame(device, PAGE, true, false);
        assertEquals(View.VISIBLE, visibility(device, R.id.error_layout));
        // The WebView's shadow is read on the main thread. A null last URL shows that no load was
        // started while offline.
        Device.onMain(() -> assertNull(shadowOf(device.webView()).getLastLoadedUrl()));

        device.network(true);
        device.tap("error_layout");
        assertEquals(200, device.loadPage());
        assertEquals(View.GONE, visibility(device, R.id.error_layout));
        device.back();

        // a host that gives no answer
        openFromGame(device, "https://nowhere.invalid/page.html", false, false);
        assertEquals(0, device.loadPage());
        assertEquals(View.VISIBLE, visibility(device, R.id.error_layout));
    }
}

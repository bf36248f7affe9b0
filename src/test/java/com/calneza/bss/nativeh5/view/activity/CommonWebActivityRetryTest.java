package com.calneza.bss.nativeh5.view.activity;

import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.PAGE;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.openFromGame;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityRetryTest {

    @Test
    public void withoutNetworkOrAnswerTheErrorShowsAndATapRetries() throws Exception {
        Device device = new Device();
        device.openGame();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Device.onMain(() -> shadowOf(connectivity).setActiveNetworkInfo(null));
        openFromGame(device, PAGE, true, false);
        assertEquals(View.VISIBLE, visibility(device, R.id.error_layout));
        Device.onMain(() -> assertNull(shadowOf(device.webView()).getLastLoadedUrl()));

        Device.onMain(() -> shadowOf(connectivity).setActiveNetworkInfo(online));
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

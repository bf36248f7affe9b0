package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonH5DialogTest {

    @Test
    public void theSettingsPanelsLegalLinksOpenTheirPagesInADialog() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("goToSetting", "{}");
        assertTrue(device.dialog() instanceof SettingDialog);

        device.tap("tv_ysxy");
        assertTrue(device.dialog() instanceof CommonH5Dialog);
        Device.onMain(() -> {
            assertEquals("隐私政策", ((TextView) device.dialog().findViewById(R.id.tv_title)).getText().toString());
            assertEquals("https://h5.gamevendor.example/privacyPolicy.html", shadowOf(device.webView()).getLastLoadedUrl());
        });
        assertEquals(200, device.loadPage());
        device.tap("iv_close");
        assertTrue(device.dialog() instanceof SettingDialog);

        device.tap("tv_fwxy");
        Device.onMain(() -> assertEquals("https://h5.gamevendor.example/serviceAgreement.html",
                shadowOf(device.webView()).getLastLoadedUrl()));
        assertEquals(200, device.loadPage());
    }
}

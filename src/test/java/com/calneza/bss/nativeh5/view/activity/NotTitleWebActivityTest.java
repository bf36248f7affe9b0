/*
 * Checks which activity the game's open call picks and how URL flags change it. Landscape with a
 * nav bar plus isfullscreen=1 gives the landscape web activity with its title bar hidden.
 * isHideLeft=1 keeps the left back button hidden even with a second page in history, while the
 * title bar stays. Without a nav bar, landscape and portrait give the two no-title activities,
 * each closed by its iv_close button.
 */
package com.calneza.bss.nativeh5.view.activity;

import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.PAGE;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.openFromGame;
import static com.calneza.bss.nativeh5.view.activity.CommonWebActivityTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotTitleWebActivityTest {

    @Test
    public void theOtherPageKindsAndTheUrlFlags() throws Exception {
        Device device = new Device();
        device.openGame();
        openFromGame(device, PAGE + "?isfullscreen=1", true, true);
        assertSame(CommonLandscapeWebActivity.class, device.top().getClass());
        assertEquals(View.GONE, visibility(device, R.id.titleBar));
        device.back();

        openFromGame(device, PAGE + "?isHideLeft=1", true, false);
        device.loadPage();
        Device.onMain(() -> device.webView().loadUrl("https://h5.gamevendor.example/privacyPolicy.html"));
        device.loadPage();
        assertEquals(View.GONE, visibility(device, R.id.imgBtn_titleBarWidget_leftImgBtn));
        assertEquals(View.VISIBLE, visibility(device, R.id.titleBar));
        // The page holds a second history entry, so it takes two backs before the game activity is
        // on top again.
        device.back();
        device.back();
        assertTrue(device.top() instanceof AppActivity);

        openFromGame(device, PAGE, false, true);
        assertSame(NotTitleLandscapeWebActivity.class, device.top().getClass());
        assertEquals(200, device.loadPage());
        device.tap("iv_close");
        assertTrue(device.top() instanceof AppActivity);

        device.waitFor(600);
        openFromGame(device, PAGE, false, false);
        assertSame(NotTitleWebActivity.class, device.top().getClass());
        device.tap("iv_close");
        assertTrue(device.top() instanceof AppActivity);
    }
}

/*
 * Opens the plain web page activity through a game call and checks loading progress, history
 * navigation and closing. openFromGame builds the JSON that the Lua call "openDownloadPage" takes,
 * with the in-app flag always on and the nav-bar and landscape flags chosen by the caller. The
 * other web activity tests reuse it, together with PAGE and visibility. The test shows that the
 * progress bar follows the chrome client's progress, that the back button appears only once there
 * is history, and that the second title-bar button closes the page.
 */
package com.calneza.bss.nativeh5.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    static final String PAGE = "https://h5.gamevendor.example/commonProblems.html";

    /**
     * The url is placed between quotes unescaped, so it must contain no quote or backslash for the
     * JSON to stay valid.
     */
    static void openFromGame(Device device, String url, boolean navBar, boolean landscape) throws Exception {
        device.lua("openDownloadPage", "{\"app_link\":\"" + url + "\",\"openInAppInner\":true,\"showNavBar\":"
                + navBar + ",\"landscape\":" + landscape + "}");
    }

    /**
     * Reads a view's visibility on the main thread into a one-element array, because a lambda can
     * only write through an effectively final holder.
     */
    static int visibility(Device device, int id) throws Exception {
        int[] visibility = new int[1];
        Device.onMain(() -> visibility[0] = device.top().findViewById(id).getVisibility());
        return visibility[0];
    }

    @Test
    public void pageFromTheGameLoadsWithProgressGoesBackThroughItsHistoryAndCloses() throws Exception {
        Device device = new Device();
        device.openGame();
        openFromGame(device, PAGE, true, false);
        assertSame(CommonWebActivity.class, device.top().getClass());

        WebView[] view = new WebView[1];
        Device.onMain(() -> {
            view[0] = device.webView();
            // Calling the chrome client with 60 directly puts the bar at 60 before the page
            // finishes, which the asserts below read.
            shadowOf(view[0]).getWebChromeClient().onProgressChanged(view[0], 60);
        });
        assertEquals(PAGE, shadowOf(view[0]).getLastLoadedUrl());
        ProgressBar bar = device.top().findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(60, bar.getProgress());

        assertEquals(200, device.loadPage());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, visibility(device, R.id.error_layout));
        // With a single page in history the left back button stays hidden.
        assertEquals(View.GONE, visibility(device, R.id.imgBtn_titleBarWidget_leftImgBtn));

        // a link in the page opens the next page in the same view; back returns to the first
        Device.onMain(() -> view[0].loadUrl("https://h5.gamevendor.example/privacyPolicy.html"));
        assertEquals(200, device.loadPage());
        assertEquals(View.VISIBLE, visibility(device, R.id.imgBtn_titleBarWidget_leftImgBtn));
        device.tap("imgBtn_titleBarWidget_leftImgBtn");
        assertSame(CommonWebActivity.class, device.top().getClass());
        assertEquals(PAGE, view[0].getUrl());

        device.tap("iv_titleBarWidget_leftSecondBtn");
        assertTrue(device.top() instanceof AppActivity);
    }
}

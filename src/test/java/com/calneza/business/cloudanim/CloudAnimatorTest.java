/*
 * Opens a web page from the game and checks the cloud transition on both of its JavaScript
 * entries. showTransition covers the page and answers with a javascript: call to the callback name
 * it was given; that call is the second string in the returned list. ToNewWebPage with
 * showTransition true starts a new page activity carrying the ANIM extra. Its content view is
 * visible 1.5 s later with a 1000 ms duration. Neither page has an iv_left view.
 */
package com.calneza.business.cloudanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudAnimatorTest {

    private static final String PAGE = "https://h5.gamevendor.example/commonProblems.html";

    @Test
    public void cloudsCoverThePageForTheTransitionAndTheSwipeEntrance() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"" + PAGE + "\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();
        Activity page = device.top();

        // the clouds cover the page, the page hears of it, then they go
        List<String> answers = device.js("showTransition", "{\"params\":{\"duration\":1000},\"callback\":\"covered\"}");
        assertEquals("javascript:covered()", answers.get(1));
        assertNull(page.findViewById(R.id.iv_left));

        // a page opened with the transition shows its content once the clouds cover it
        device.js("ToNewWebPage", "{\"params\":{\"url\":\"" + PAGE + "?next=1\",\"showTransition\":true,\"duration\":1000},\"callback\":\"\"}");
        Activity next = device.top();
        assertNotSame(page, next);
        assertTrue(next.getIntent().getBooleanExtra("ANIM", false));
        // The first child of the content root is taken before the wait so its visibility can be
        // read once the clouds have covered it.
        View content = ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0);
        device.waitFor(1500);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertNull(next.findViewById(R.id.iv_left));
    }
}

/*
 * Checks that weichatFriends opens a page that loads ApiUrls.inviteHtmlUrl, and that toWX, with
 * WeChat installed, sends an outside intent into the WeChat package.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calneza.business.ApiUrls;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    /**
     * Searches the view tree depth first for the first WebView and returns null if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void weichatFriendsOpensTheInvitePageAndToWxOpensWeChat() throws Exception {
        Device device = new Device();
        device.openGame();
        // WeChat is installed first so toWX can target its package.
        device.installApp("com.tencent.mm");

        device.lua("weichatFriends", "{}");
        String[] shown = new String[1];
        // A one-element array carries the URL out of the main-thread lambda, which can only
        // capture effectively final locals.
        Device.onMain(() -> shown[0] = shadowOf(webView(device.top().getWindow().getDecorView())).getLastLoadedUrl());
        // The event log is the failure message, showing what opened instead.
        assertEquals(device.events().toString(), ApiUrls.inviteHtmlUrl, shown[0]);

        device.back();
        device.lua("toWX", "{\"id\":\"gh_1\",\"original_id\":\"gh_1\",\"url\":\"\"}");
        assertEquals("com.tencent.mm", device.outside().getComponent().getPackageName());
    }
}

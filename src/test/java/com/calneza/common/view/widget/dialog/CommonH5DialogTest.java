/*
 * Checks the web dialog in two uses. First, the settings panel's two legal links each open it with
 * a title and a page URL. Device fetches that page and gets a 200, and closing the dialog returns
 * to the settings panel. Then a Builder subclass supplies its own page and script callbacks, and
 * the test shows that the WebView's installed clients pass events to those overrides.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.calneza.driver.Device;
import com.calneza.module.h5.callback.WebChromeCallbacks;
import com.calneza.module.h5.callback.WebViewClientCallbacks;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // The dialog's views and the shadow WebView are read on the main thread, and a failed
        // assertion there reaches the test through onMain.
        Device.onMain(() -> {
            assertEquals("隐私政策", ((TextView) device.dialog().findViewById(R.id.tv_title)).getText().toString());
            assertEquals("https://h5.gamevendor.example/privacyPolicy.html", shadowOf(device.webView()).getLastLoadedUrl());
        });
        // loadPage fetches the last loaded URL over HTTP and then replays page start, progress 50
        // and 100, and page finish on the WebView's clients; 200 means the host answered.
        assertEquals(200, device.loadPage());
        device.tap("iv_close");
        assertTrue(device.dialog() instanceof SettingDialog);

        device.tap("tv_fwxy");
        Device.onMain(() -> assertEquals("https://h5.gamevendor.example/serviceAgreement.html",
                shadowOf(device.webView()).getLastLoadedUrl()));
        assertEquals(200, device.loadPage());

        // a subclass's page and script callbacks, each overriding some methods, hear the page and decide on a link and an alert
        List<String> heard = new ArrayList<>();
        Device.onMain(() -> new CommonH5Dialog.Builder(device.top()) {
            @Override
            protected WebViewClientCallbacks createPageCallback() {
                return new WebViewClientCallbacks() {
                    public void onPageFinished(WebView view, String url) { heard.add("finished"); }
                    public boolean shouldOverrideUrlLoading(WebView view, String url) { return true; }
                };
            }

            @Override
            protected WebChromeCallbacks createJsCallback() {
                return new WebChromeCallbacks() {
                    public void onProgressChanged(WebView view, int newProgress) { heard.add("" + newProgress); }
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) { return true; }
                };
            }
        }.configure("帮助", "https://h5.gamevendor.example/privacyPolicy.html").show());
        assertEquals(200, device.loadPage());
        // loadPage reports progress 50, then 100, then page finished, so the overrides hear
        // exactly that order. Page start has no override here, so it adds nothing.
        assertEquals(Arrays.asList("50", "100", "finished"), heard);
        // The clients the dialog installed hand the link and the alert to the overrides, and both
        // overrides return true.
        Device.onMain(() -> assertTrue(shadowOf(device.webView()).getWebViewClient()
                .shouldOverrideUrlLoading(device.webView(), "https://h5.gamevendor.example/serviceAgreement.html")));
        // A null JsResult is passed because the override never touches it.
        Device.onMain(() -> assertTrue(shadowOf(device.webView()).getWebChromeClient().onJsAlert(device.webView(), "", "", null)));
    }
}

/*
 * Provides default bodies for four WebViewClient-style hooks; shouldOverrideUrlLoading returns
 * false and the page start, finish and error hooks do nothing, so an override can pick only what
 * it needs.
 */
package com.calneza.module.h5.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * 作用：WebViewClient回调
 */

public class WebViewClientCallbacks {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}

/*
 * Holds default bodies for four WebChromeClient-style hooks: each boolean hook returns false and
 * onProgressChanged does nothing, so a subclass can override only the hooks it needs.
 */
package com.calneza.module.h5.callback;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * 作用：WebChromeClient回调
 */

public class WebChromeCallbacks {

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }
}

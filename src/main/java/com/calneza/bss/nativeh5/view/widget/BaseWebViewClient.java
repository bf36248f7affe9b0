/*
 * Decides where a WebView's link clicks go. A null URL or an http, https, file or javascript URL
 * returns false, so the WebView loads it itself. Any other scheme is handed to the system as an
 * ACTION_VIEW intent started from the activity.
 */
package com.calneza.bss.nativeh5.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calneza.module.h5.callback.WebViewHelper;

/**
 * 基础WebViewClient：http(s)页面在本WebView中打开，其他协议交给系统应用
 */
public class BaseWebViewClient extends WebViewClient {
    protected final Activity activity;
    protected final WebView webView;
    protected final WebViewHelper helper;

    public BaseWebViewClient(Activity activity, WebView webView, WebViewHelper helper) {
        this.activity = activity;
        this.webView = webView;
        this.helper = helper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("javascript:")) {
            return false;
        }
        // When no app handles the scheme, startActivity throws ActivityNotFoundException. It is
        // only logged, and true is still returned, so the WebView never tries to load the URL.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}

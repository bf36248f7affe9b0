/*
 * Sets up a WebView for H5 pages and attaches a JS bridge to it. setup runs from the constructor,
 * applies the settings and creates one SHBridgeHelper and one DsBridgeApi that live as long as the
 * view. The opening URL is kept both here and in the bridge, and getPageId prefers the id the page
 * reports through the bridge. pauseWebView and resumeWebView pair the WebView lifecycle with
 * bridge notifications, and destroy releases the bridge before the WebView itself.
 */
package com.calneza.bss.nativeh5.view.widget;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneza.bss.nativeh5.dsbridge.SHBridgeHelper;
import com.calneza.bss.nativeh5.dsbridge.api.DsBridgeApi;

/**
 * 通用WebView：页面所需的设置，并挂上JS桥（SHBridgeHelper + DsBridgeApi）
 */
public class CommonWebView extends WebView {
    private final Activity activity;
    private SHBridgeHelper bridgeHelper;
    private DsBridgeApi bridgeApi;
    private String originalUrl;

    public CommonWebView(Activity activity) {
        super(activity);
        this.activity = activity;
        setup();
    }

    /**
     * 初始化设置和JS桥，重复调用时不再创建
     */
    public void setup() {
        // bridgeHelper is set only near the end of the first run, so any later call returns here
        // without reapplying settings or adding a second bridge object.
        if (bridgeHelper != null) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        bridgeHelper = new SHBridgeHelper();
        bridgeHelper.init(this, activity);
        bridgeApi = new DsBridgeApi(activity);
        bridgeHelper.addJavascriptObject(bridgeApi, "");
    }

    /**
     * bridgeApi is created by the constructor's setup, so it is already non-null here.
     */
    public void setOriginalUrl(String url) {
        this.originalUrl = url;
        bridgeApi.setCashUrl(url);
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    /**
     * 统计用的页面id：页面通过userPagePathAsync设置的id，没有时用打开的url
     */
    public String getPageId() {
        String id = bridgeApi.getPagePathId();
        // An empty id, for example before the page has set one, falls back to the URL, which stays
        // null until setOriginalUrl is called.
        if (TextUtils.isEmpty(id)) {
            return originalUrl;
        }
        return id;
    }

    public void pauseWebView() {
        onPause();
        bridgeHelper.notifyViewDisappear();
    }

    public void resumeWebView() {
        onResume();
        bridgeHelper.notifyViewAppear();
    }

    public void release() {
        if (bridgeApi != null) {
            bridgeApi.dismissLoadingDialog();
            bridgeApi.release();
        }
        if (bridgeHelper != null) {
            bridgeHelper.dispose();
        }
    }

    @Override
    public void destroy() {
        // The bridge is released first, while the WebView it is attached to still exists.
        release();
        super.destroy();
    }
}

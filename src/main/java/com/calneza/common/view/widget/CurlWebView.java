/*
 * Wraps a WebView so callers change its WebSettings through setters on the view itself, and
 * reports scroll position changes to one optional callback. Each setter forwards to the settings
 * object fetched once in the constructor. A few setters check the SDK level first and, on older
 * releases, return without changing anything.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * separated web settings and add listeners
 *
 */
public class CurlWebView extends WebView {

    private ScrollChangedCallback scrollCallback;
    private WebSettings settings;

    public CurlWebView(final Context c) {
        super(c);

        // Fetched once and reused by every setter, so the setters rely on the constructor having
        // run.
        settings = getSettings();
    }

    private void setAllowContentAccess(boolean allow) {
            settings.setAllowContentAccess(allow);
    }

    private void setPluginState(WebSettings.PluginState state) {
            settings.setPluginState(state);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl,
            final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Runs after the superclass has handled the scroll, and only when a callback is
        // registered.
        if(null != scrollCallback)
            scrollCallback.onScrolled(l, t, oldl, oldt);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public void setAppCacheEnabled(boolean cacheEnabled) {
        settings.setAppCacheEnabled(cacheEnabled);
    }

    public void setAppCacheMaxSize(long size) {
        settings.setAppCacheMaxSize(size);
    }

    public void setAppCachePath(String path) {
        settings.setAppCachePath(path);
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setEnableSmoothTransition(boolean smooth) {
        // Below Honeycomb the call is skipped and the setting keeps its default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            settings.setEnableSmoothTransition(smooth);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(
            final boolean canOpenWindows) {
        settings.setJavaScriptCanOpenWindowsAutomatically(canOpenWindows);
    }

    public void setJavaScriptEnabled(final boolean acceptJS) {
        // Any exception is printed and swallowed, so the caller gets no sign of whether JavaScript
        // was switched.
        try {
            settings.setJavaScriptEnabled(acceptJS);
        }
        catch (Exception sidekick) {
            sidekick.printStackTrace();
        }
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback callback) {
        // Only one callback is held; a later call replaces the earlier one, and null stops scroll
        // reports.
        scrollCallback = callback;
    }

    public void setRenderPriority(WebSettings.RenderPriority priority) {
        settings.setRenderPriority(priority);
    }

    public void setTextSize(WebSettings.TextSize textSize) {
        settings.setTextSize(textSize);
    }

    public void setTextZoom(int textZoom) {
        // Below Ice Cream Sandwich the text zoom is left unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            settings.setTextZoom(textZoom);
    }

    /**
     * Notified whenever the web view's scroll position changes.
     */
    public interface ScrollChangedCallback {
        public void onScrolled(int x, int y, int oldx, int oldy);
    }
}

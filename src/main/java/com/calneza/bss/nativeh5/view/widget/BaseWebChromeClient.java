/*
 * Opens a system picker when a page asks for a file and passes the chosen URIs back to the page.
 * onShowFileChooser keeps the page's callback and starts the picker for result. The activity must
 * forward onActivityResult to handleActivityResult, which delivers the parsed URIs and clears the
 * callback. At most one callback is pending at a time.
 */
package com.calneza.bss.nativeh5.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 基础WebChromeClient：网页选择文件时打开系统选择器，结果经handleActivityResult交回网页
 */
public class BaseWebChromeClient extends WebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 1;

    protected final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;

    public BaseWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A new request first answers the pending one with null, because WebView waits for each
        // callback to receive a value.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        Intent intent;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        try {
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            this.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
            return false;
        }
        return true;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the activity, and a result that arrives with no pending
        // callback is ignored.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        // parseResult returns null when the picker was cancelled or returned no data, so the page
        // sees this as a cancel.
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}

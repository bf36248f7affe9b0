/*
 * Runnable executed by TaskRunner. It renders url as a 228 by 228 QR bitmap, or null if any
 * Throwable occurs, and posts the result to the main thread as a QrPostTask.
 */
package com.calneza.share.qrcode;

import android.graphics.Bitmap;

import com.calneza.business.app.base.LoadingHost;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.helper.QrCodeGenerator;
import com.calneza.share.callback.ShareResultCallback;
import com.tencent.bugly.crashreport.CrashReport;

class QrGenerateTask implements Runnable {
    final QrShareTemplate template;
    final String url;
    final LoadingHost loadingView;
    final ShareResultCallback resultCallback;
    final String payload;

    QrGenerateTask(QrShareTemplate shareTemplate, String targetUrl, LoadingHost host,
                   ShareResultCallback callback, String extra) {
        this.template = shareTemplate;
        this.url = targetUrl;
        this.loadingView = host;
        this.resultCallback = callback;
        this.payload = extra;
    }

    @Override
    public void run() {
        Bitmap qrBitmap = null;

        try {
            qrBitmap = QrCodeGenerator.createQrCode(url, 228, 228);
        } catch (Throwable ex) {
            CrashReport.postCatchedException(ex);
        }
        // A null bitmap is posted too, so QrPostTask still runs after a failure and can close the
        // loading dialog and report the error.
        MainHandlerHolder.post(new QrPostTask(QrGenerateTask.this, qrBitmap));
    }
}

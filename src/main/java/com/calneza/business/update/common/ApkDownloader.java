/*
 * Downloads an APK on a background thread into a ".tmp" file and moves it to the target path only
 * when the transfer ends without a cancel. Each progress value goes both to the event bus as event
 * 35 and to UpdateNotifier: -1 means failure, and 100 is posted only after the move. The
 * downloading flag turns any further download call into a no-op until the worker's finally clears
 * it. cancel sets a flag that the copy loop checks before each read.
 */
package com.calneza.business.update.common;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.update.notification.UpdateNotifier;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包：进度发到通知栏和事件35（失败为-1），完成后由通知栏调起安装
 */
class ApkDownloader {

    private static volatile boolean downloading;

    private static volatile boolean cancelled;

    /**
     * synchronized together with the flag check lets only one caller start a worker; the flag is
     * cleared on the worker thread.
     */
    static synchronized void download(final String url, final String apkPath) {
        if (downloading) {
            return;
        }
        downloading = true;
        cancelled = false;
        UpdateNotifier.getInstance().startNotification(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Writing to a separate temporary file keeps a partial download from ever sitting
                // at apkPath.
                File tmp = new File(apkPath + ".tmp");
                Response response = null;
                OutputStream out = null;
                try {
                    File dir = tmp.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new Exception("download failed: " + response.code());
                    }
                    long total = body.contentLength();
                    InputStream in = body.byteStream();
                    out = new FileOutputStream(tmp);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int len;
                    // The cancel flag is checked before each read, so a cancel stops the copy
                    // within one 8 KB buffer.
                    while (!cancelled && (len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // For example, total 5,000,000 and done 2,500,000 give 50. When the length
                        // is unknown (-1), progress stays 0 for the whole download.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only changed values are posted. 100 is held back here so that it means
                        // the file is complete and in place.
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            postProgress(progress);
                        }
                    }
                    out.close();
                    in.close();
                    // After a cancel the partial file is removed and no progress event follows.
                    if (cancelled) {
                        tmp.delete();
                    } else {
                        File apk = new File(apkPath);
                        // Clears any earlier file at apkPath before the temporary file is renamed
                        // onto it.
                        apk.delete();
                        tmp.renameTo(apk);
                        postProgress(100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tmp.delete();
                    // -1: the notification goes and the upgrade dialog shows its buttons again
                    postProgress(-1);
                    ToastShortcuts.showLongToastRes(R.string.update_fail);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    // Cleared in finally, so a new download can start after success, failure or
                    // cancel.
                    downloading = false;
                }
            }
        }).start();
    }

    static void cancel() {
        cancelled = true;
    }

    private static void postProgress(int progress) {
        EventMessage message = new EventMessage();
        message.setWhat(35);
        message.setObj(progress);
        EventBus.getInstance().postEvent(message);
        UpdateNotifier.getInstance().updateProgress(progress);
    }
}

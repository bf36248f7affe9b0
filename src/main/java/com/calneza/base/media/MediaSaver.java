/*
 * Copies a video file into the shared Movies directory on a background thread and reports the
 * outcome on the main thread. saveVideo starts a new thread that streams the source in 8 KB chunks
 * into a new file named with the current time in milliseconds. It then posts the callback through
 * a Handler on the main looper, so onSaved can touch views directly. The callback receives the new
 * file's absolute path on success, or "-1" when any exception is thrown.
 */
package com.calneza.base.media;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把视频复制到系统相册目录，完成后在主线程回调新路径，失败回调 "-1"
 */
public class MediaSaver {

    public interface SaveCallback {
        void onSaved(String filePath);
    }

    public static void saveVideo(final String path, final SaveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays "-1" unless the whole copy finishes, because an exception anywhere skips
                // the reassignment below.
                String result = "-1";
                try {
                    File source = new File(path);
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File target = new File(dir, "snake_" + System.currentTimeMillis() + ".mp4");
                    InputStream in = new FileInputStream(source);
                    try {
                        OutputStream out = new FileOutputStream(target);
                        try {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            // The inner finally closes the output before the input, and both
                            // streams are closed even when a read or write throws.
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    result = target.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final String savedPath = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSaved(savedPath);
                    }
                });
            }
        }).start();
    }
}

/*
 * Opens the system content chooser for one or several images and answers a ResponseCallback with
 * JSON holding code, path (the first path) and paths. The callback waits in a static field until
 * the host activity forwards its result to onImageResult. Chosen content: URIs are copied into a
 * picked_images folder in the app cache, file: URIs are used as they are, and code is 0 only when
 * at least one path came out.
 */
package com.calneza.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通过系统图片选择器选图，选中的图片复制到应用缓存目录，把文件路径回给游戏
 */
public class ImagePicker {
    public static final int REQUEST_SINGLE_IMAGE = 3001;
    public static final int REQUEST_MULTIPLE_IMAGES = 3002;

    /**
     * Only one request is tracked; a new pick replaces a callback still waiting for its result.
     */
    private static ResponseCallback pendingCallback;

    public static void pickSingleImage(Activity activity, ResponseCallback callback) {
        pick(activity, callback, false, REQUEST_SINGLE_IMAGE);
    }

    public static void pickMultipleImages(Activity activity, ResponseCallback callback) {
        pick(activity, callback, true, REQUEST_MULTIPLE_IMAGES);
    }

    private static void pick(Activity activity, ResponseCallback callback, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // Stored before launching so the result can find it; if the launch throws, it is cleared
        // and the caller is answered -1 with no paths.
        pendingCallback = callback;
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
        } catch (Exception e) {
            pendingCallback = null;
            reply(callback, -1, new JSONArray());
        }
    }

    public static void onImageResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results with other request codes leave the pending callback untouched.
        if (requestCode != REQUEST_SINGLE_IMAGE && requestCode != REQUEST_MULTIPLE_IMAGES) {
            return;
        }
        ResponseCallback callback = pendingCallback;
        // Cleared before replying so a repeated result cannot answer the same callback twice.
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        JSONArray paths = new JSONArray();
        if (resultCode != Activity.RESULT_OK || data == null) {
            reply(callback, -1, paths);
            return;
        }
        // Several selections arrive as ClipData; a single-image request stops after the first item
        // even when more came back, and a failed copy of that item yields code -1.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                String path = copyToCache(activity, clipData.getItemAt(i).getUri(), i);
                if (path != null) {
                    paths.put(path);
                }
                if (requestCode == REQUEST_SINGLE_IMAGE) {
                    break;
                }
            }
        } else if (data.getData() != null) {
            String path = copyToCache(activity, data.getData(), 0);
            if (path != null) {
                paths.put(path);
            }
        }
        // Failed copies are dropped: if 3 images are picked and one fails, the reply is code 0
        // with two paths.
        reply(callback, paths.length() > 0 ? 0 : -1, paths);
    }

    private static void reply(ResponseCallback callback, int code, JSONArray paths) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            // path is the first entry, or "" when none was copied.
            result.put("path", paths.length() > 0 ? paths.getString(0) : "");
            result.put("paths", paths);
            callback.onSuccess(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String copyToCache(Activity activity, Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(activity.getCacheDir(), "picked_images");
        dir.mkdirs();
        // Current milliseconds plus the item index keep names distinct within one batch; every
        // copy gets a .jpg extension, whatever the source type.
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream from the resolver yields null, so the item is skipped.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

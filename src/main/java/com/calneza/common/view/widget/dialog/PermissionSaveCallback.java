/*
 * Runs after a storage permission request from GameEndShareDialog. On grant, MediaSaver copies the
 * video at path; the callback then registers the copy in the MediaStore external video table,
 * broadcasts a media-scanner request for the returned URI, shows a success toast and may report a
 * click event. On denial it only shows a toast asking the user to grant the permission.
 */
package com.calneza.common.view.widget.dialog;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.calneza.base.media.MediaSaver;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.permission.PermissionCallback;
import com.calneza.business.stat.ActivityLogReporter;

import java.io.File;

class PermissionSaveCallback implements PermissionCallback {
    final GameEndShareDialog.Builder builder;
    final String path;

    PermissionSaveCallback(GameEndShareDialog.Builder builder, String path) {
        this.builder = builder;
        this.path = path;
    }


    @Override
    public void onGranted() {
        MediaSaver.saveVideo(path, filePath -> {
            // MediaSaver reports failure with the string "-1" in place of a path; a failure toast
            // is shown and none of the media steps run.
            if ("-1".equals(filePath)) {
                ToastShortcuts.showLongToast("保存失败！");
                return;
            }
            ContentResolver contentResolver = builder.context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    builder.buildVideoContentValues(new File(filePath), System.currentTimeMillis()));
            builder.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastShortcuts.showLongToast("保存成功！");
            // The activity report is sent only when the builder's pageId is non-empty, after the
            // success toast.
            if (!TextUtils.isEmpty(builder.pageId)) {
                ActivityLogReporter.reportActivity(builder.pageId, "page", "tanchishezx", "", "1", "click");
            }
        });
    }

    @Override
    public void onDenied() {
        ToastShortcuts.showLongToast("请同意权限后再保存");
    }
}

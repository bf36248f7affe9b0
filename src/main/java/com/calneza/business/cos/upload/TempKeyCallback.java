/*
 * Links the key request to the upload. On success it checks the key, takes the object path and
 * calls doUpload. On failure it passes the error code to the upload callback.
 */
package com.calneza.business.cos.upload;

import android.content.Context;

import com.calneza.business.cos.bean.CosTemporaryKey;
import com.calneza.business.cos.ticket.TicketFetcher;

import java.io.File;

class TempKeyCallback implements TicketFetcher.TicketCallback {
    final CosUploader uploader;
    final Context context;
    final File file;
    final CosUploader.UploadCallback callback;

    TempKeyCallback(CosUploader uploader, Context context, File file, CosUploader.UploadCallback callback) {
        this.uploader = uploader;
        this.context = context;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onKeyFetched(CosTemporaryKey key) {
        // A key that has no file address cannot name the object, so it counts as a failed request.
        if (key == null || key.getFileAddress() == null || key.getFileAddress().size() == 0) {
            if (callback != null) {
                callback.onFailed("request failed:");
            }
            return;
        }
        // For example, a reply whose fileAddress is ["a/x.png", "b/y.png"] uploads to "a/x.png".
        String noutputFile = key.getFileAddress().get(0);
        uploader.doUpload(context, file, key, noutputFile, callback);
    }

    @Override
    public void onKeyFailed(String code) {
        if (callback != null) {
            callback.onFailed("request failed:" + code);
        }
    }
}

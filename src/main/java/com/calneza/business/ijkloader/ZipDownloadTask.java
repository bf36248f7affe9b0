/*
 * Performs one library fetch per subscription: it downloads the archive into external storage and
 * checks its MD5, then unpacks it into internal storage under the same directory name. It deletes
 * the archive and emits the unpacked path.
 */
package com.calneza.business.ijkloader;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.lib.common.util.FileDigest;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

final class ZipDownloadTask implements Observable.OnSubscribe<String> {
    final String url;
    final Context context;
    final String dirName;
    final String fileName;
    final String md5;

    ZipDownloadTask(String url, Context context, String dirName, String fileName, String md5) {
        this.url = url;
        this.context = context;
        this.dirName = dirName;
        this.fileName = fileName;
        this.md5 = md5;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        String targetPath;

        File file = LibraryDownloader.downloadFile(url, LibraryDownloader.getExternalFilePath(context, dirName, fileName));
        if (file != null) {
            // An empty md5 fails the check instead of skipping it, so no archive is unpacked
            // without a digest.
            if (!TextUtils.isEmpty(md5) && md5.equals(FileDigest.md5Hex(file))) {
                targetPath = LibraryDownloader.unzip(file.getAbsolutePath(), LibraryDownloader.getInternalFilePath(context, dirName));
            } else {
                targetPath = null;
            }
            // The archive is deleted whether or not it passed the check.
            LibraryDownloader.deleteFile(file);
        } else {
            targetPath = null;
        }

        // Failures emit null rather than calling onError; PathSubscriber turns null into onError.
        subscriber.onNext(targetPath);
        subscriber.onCompleted();
    }
}

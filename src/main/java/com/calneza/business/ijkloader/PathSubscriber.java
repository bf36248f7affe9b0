/*
 * Turns the single path that ZipDownloadTask emits into one LibraryCallback call: a non-empty path
 * is success, while a null or empty path and any stream error both become onError. A null callback
 * receives nothing.
 */
package com.calneza.business.ijkloader;

import android.text.TextUtils;

import rx.Subscriber;

final class PathSubscriber extends Subscriber<String> {
    final LibraryDownloader.LibraryCallback callback;

    PathSubscriber(LibraryDownloader.LibraryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onNext(String path) {
        if (callback != null) {
            if (TextUtils.isEmpty(path)) {
                callback.onError();
            } else {
                callback.onSuccess(path);
            }
        }
    }
}

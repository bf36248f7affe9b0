/*
 * Manages a downloaded library archive: installAsync reinstalls on an io thread when the stored
 * version is old, and download fetches and unpacks the archive. The unpacked path is kept in
 * preferences for getLibraryPath and deleteLibraryFile. The shared downloading flag lets one
 * download run at a time, and SoDownloadListener resets it.
 */
package com.calneza.business.ijkloader;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.business.common.tip.Prefs;

import java.io.File;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SoLibraryManager {
    /**
     * Set by download and cleared only by SoDownloadListener, on success or on error.
     */
    static boolean downloading = false;

    static void removeLibrary() {
        deleteLibraryFile();
    }

    public static String getLibraryPath() {
        // Returns "" while no path has been stored.
        return Prefs.getString("zdd_ijk_so_library_path", "");
    }


    private static void deleteLibraryFile() {
        try {
            String ijkLibPath = Prefs.getString("zdd_ijk_so_library_path", "");
            if (!TextUtils.isEmpty(ijkLibPath)) {
                LibraryDownloader.deleteDirectory(new File(ijkLibPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void installAsync(Context context) {
        Observable.create(new InstallSoAction(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new VoidSubscriber());
    }


    public static void download(Context context, final DownloadCallback listener) {
        // A second call while a download is in flight returns without ever notifying its listener.
        if (downloading) {
            return;
        }
        downloading = true;
        String url = "https://resources.example/so/ijk_0.8.4.zip";
        String md5 = "51da1e65bac0556543093b0faa9f69d7";
        LibraryDownloader.downloadLibrary(context, url, md5, "ijkSo", "zdd_ijk_0.8.4.zip", new SoDownloadListener(listener));
    }


    public interface DownloadCallback {
        void onSuccess();

        void onError();
    }
}

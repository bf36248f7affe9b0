/*
 * Records a finished install in preferences and releases the SoLibraryManager download guard, then
 * passes the outcome to an optional DownloadCallback.
 */
package com.calneza.business.ijkloader;

import com.calneza.business.common.tip.Prefs;

final class SoDownloadListener implements LibraryDownloader.LibraryCallback {
    final SoLibraryManager.DownloadCallback listener;

    SoDownloadListener(SoLibraryManager.DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String path) {
        Prefs.putBooleanSync("zdd_ijk_so_state", true);
        // Version 1 is the value that makes InstallSoAction skip later reinstalls.
        Prefs.putInt("zdd_ijk_version", 1);
        Prefs.putStringSync("zdd_ijk_so_library_path", path);
        // Cleared before the listener runs, so a listener that calls download again isn't ignored.
        SoLibraryManager.downloading = false;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError() {
        SoLibraryManager.downloading = false;
        if (listener != null) {
            listener.onError();
        }
    }
}

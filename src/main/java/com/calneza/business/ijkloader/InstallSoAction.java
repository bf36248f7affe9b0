/*
 * Reinstalls the library on subscription when the stored version is below 1: it clears the install
 * flag, deletes the old directory and starts a download with no listener.
 */
package com.calneza.business.ijkloader;

import android.content.Context;

import com.calneza.business.common.tip.Prefs;

import rx.Observable;
import rx.Subscriber;

final class InstallSoAction implements Observable.OnSubscribe<Void> {
    final Context context;

    InstallSoAction(Context context) {
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        int version = Prefs.getInt("zdd_ijk_version", 0);
        if (version < 1) {
            Prefs.putBooleanSync("zdd_ijk_so_state", false);
            SoLibraryManager.removeLibrary();
            SoLibraryManager.download(context, null);
        }
        // Completes at once, because download runs on its own io subscription; completion doesn't
        // mean the library is ready.
        subscriber.onCompleted();
    }
}

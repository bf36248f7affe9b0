/*
 * Opens the audio dialog and routes both its record and close events to one ResponseCallback
 * through two adapters, so the caller gets a JSON reply either way.
 */
package com.calneza.feature.audio;

import android.app.Activity;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.common.view.widget.dialog.AudioDialog;

public class AudioDialogLauncher {
    public static void show(Activity activity, ResponseCallback responseCallback) {
        new AudioDialog.Builder(activity).setRecordListener(new RecordCallbackAdapter(responseCallback)).setCloseListener(new CloseCallbackAdapter(responseCallback)).build().show5();
    }
}

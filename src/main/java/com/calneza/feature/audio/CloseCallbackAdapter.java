/*
 * Turns the dialog's close event into a code 0 reply with an empty audioUrl, the same code a
 * finished recording uses, so callers tell the two apart by the URL.
 */
package com.calneza.feature.audio;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.common.view.widget.dialog.AudioDialog;

final class CloseCallbackAdapter implements AudioDialog.OnCloseListener {

    final ResponseCallback callback;

    CloseCallbackAdapter(ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public void onClose() {
        if (this.callback != null) {
            this.callback.onSuccess("{\"code\":0,\"audioUrl\":\"\"}");
        }
    }
}

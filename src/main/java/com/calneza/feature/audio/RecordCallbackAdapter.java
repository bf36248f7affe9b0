/*
 * Turns AudioDialog record events into bridge replies. A finished recording sends code 0 with its
 * URL and duration; an error only shows a long toast and never calls back.
 */
package com.calneza.feature.audio;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.common.view.widget.dialog.AudioDialog;

final class RecordCallbackAdapter implements AudioDialog.AudioRecordListener {

    final ResponseCallback callback;

    RecordCallbackAdapter(ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public void onRecordFinished(String str, long duration) {
        if (this.callback != null) {
            // For example, str "a.mp3" and duration 5 give
            // {"code":0,"audioUrl":"a.mp3","audioTime":"5"}, with the duration sent as a string.
            this.callback.onSuccess("{\"code\":0,\"audioUrl\":\"" + str + "\",\"audioTime\":\"" + duration + "\"}");
        }
    }

    @Override
    public void onError(String str) {
        ToastShortcuts.showLongToast("上传失败，请重试");
    }
}

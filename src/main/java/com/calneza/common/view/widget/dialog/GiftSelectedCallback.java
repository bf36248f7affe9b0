package com.calneza.common.view.widget.dialog;

/**
 * Hands the gift request's result on to the settings panel's listener.
 */
class GiftSelectedCallback implements GiftDialog.GiftCallback {
    final GiftDialog.ConcernResultListener listener;

    GiftSelectedCallback(GiftDialog.ConcernResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(String data) {
        if (listener != null) {
            listener.onWeChatConcernResult(data);
        }
    }
}

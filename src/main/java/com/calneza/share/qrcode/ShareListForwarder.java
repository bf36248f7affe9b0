/*
 * Adapts ShareCardRenderer's result callback to ShareListCallback. It passes the rendered card
 * list to the listener as it is, or does nothing when the listener is null.
 */
package com.calneza.share.qrcode;

import com.calneza.share.ShareCardInfo;
import com.calneza.share.ShareCardRenderer;
import com.calneza.share.callback.ShareListCallback;

import java.util.List;

class ShareListForwarder implements ShareCardRenderer.ResultCallback {
    final InviteShareTemplate owner;
    final ShareListCallback listener;

    ShareListForwarder(InviteShareTemplate template, ShareListCallback inner) {
        this.owner = template;
        this.listener = inner;
    }

    @Override
    public void call(List<ShareCardInfo> dataList) {
        if (listener != null) {
            listener.onListLoaded(dataList);
        }
    }
}

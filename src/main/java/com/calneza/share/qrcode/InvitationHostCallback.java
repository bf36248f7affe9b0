/*
 * Connects the host lookup to QR generation. When a host is found, generateQrAsync runs on the
 * template with the saved content, loading host and result callback. On failure, the message goes
 * to the result callback and the loading dialog is closed.
 */
package com.calneza.share.qrcode;

import com.calneza.business.app.base.LoadingHost;
import com.calneza.share.callback.ShareResultCallback;

class InvitationHostCallback implements InvitationHostRequester.HostCallback {
    final QrShareTemplate template;
    final String content;
    final LoadingHost loadingView;
    final ShareResultCallback resultCallback;

    InvitationHostCallback(QrShareTemplate shareTemplate, String rawContent, LoadingHost host, ShareResultCallback callback) {
        this.template = shareTemplate;
        this.content = rawContent;
        this.loadingView = host;
        this.resultCallback = callback;
    }

    @Override
    public void onFailure(String errorMsg) {
        if (resultCallback != null) {
            resultCallback.onError(errorMsg);
        }
        if (loadingView != null) {
            loadingView.dismissLoadingDialog();
        }
    }

    @Override
    public void onHostFound(String hostUrl) {
        // The loading dialog stays open here; later steps in QrPostTask or ShareDialogCallback
        // close it.
        template.generateQrAsync(content, hostUrl, loadingView, resultCallback);
    }
}

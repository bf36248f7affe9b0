/*
 * Base flow for QR shares. share shows a loading dialog, asks InvitationHostRequester for a host
 * using getShareUrl, and on success runs QrGenerateTask in the background. Subclasses supply the
 * URL and turn the bitmap into share cards.
 */
package com.calneza.share.qrcode;

import android.graphics.Bitmap;

import com.calneza.business.app.base.LoadingHost;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.share.callback.ShareListCallback;
import com.calneza.share.callback.ShareResultCallback;

public abstract class QrShareTemplate {

    InvitationHostRequester hostRequester;

    public void share(String rawContent, ShareResultCallback resultCallback) {
        // The cast requires the top activity to implement LoadingHost. A null or destroyed host
        // makes share return without any callback.
        LoadingHost host = (LoadingHost) ActivityStack.getTopActivity();
        boolean isInvalid = host == null || host.isDestroy();
        if (isInvalid) {
            return;
        }
        host.showLoadingDialog(true);

        // The requester is reused across calls, so its requesting flag blocks a second lookup
        // while the first is still pending.
        if (hostRequester == null) {
            hostRequester = new InvitationHostRequester();
        }
        hostRequester.requestHost(getShareUrl(), new InvitationHostCallback(this, rawContent, host, resultCallback));
    }

    final void generateQrAsync(String content, String hostUrl, LoadingHost host, ShareResultCallback resultCallback) {
        TaskRunner.execute(new QrGenerateTask(this, hostUrl, host, resultCallback, content));
    }

    public abstract String getShareUrl();

    public abstract void shareQrImage(Bitmap bitmap, ShareListCallback listener);
}

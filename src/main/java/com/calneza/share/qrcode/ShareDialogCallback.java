/*
 * Receives the rendered share cards and finishes the share. Payload "1" sends the first card
 * through shareToPlatform with "weChat". Payload "2" sends that card's file through
 * shareImageToQQ. Any other payload shows a ShareDialog whose listeners share the chosen card.
 * Result codes go to the ShareResultCallback: 1 from the pyq listener, 2 for "weChat", 3 for the
 * image share, and 4 from ShareDismissListener.
 */
package com.calneza.share.qrcode;

import com.calneza.business.app.base.LoadingHost;
import com.calneza.common.view.widget.dialog.ShareDialog;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.share.ShareCardInfo;
import com.calneza.share.ShareUtils;
import com.calneza.share.callback.ShareListCallback;
import com.calneza.share.callback.ShareResultCallback;

import java.util.List;

class ShareDialogCallback implements ShareListCallback {
    final QrPostTask postTask;

    ShareDialogCallback(QrPostTask postTask) {
        this.postTask = postTask;
    }

    @Override
    public void onListLoaded(List<ShareCardInfo> data) {
        // Clearing the requester first means the next share builds a fresh
        // InvitationHostRequester, whatever the outcome here.
        postTask.generateTask.template.hostRequester = null;
        LoadingHost host = postTask.generateTask.loadingView;
        boolean isInvalid = host == null || host.isDestroy();
        // A null or empty card list, or a missing or destroyed host, reports an error and returns
        // before the dismiss call below.
        if (isInvalid || data == null || data.size() == 0) {
            ShareResultCallback callback = postTask.generateTask.resultCallback;
            if (callback != null) {
                callback.onError("");
            }
            return;
        }
        postTask.generateTask.loadingView.dismissLoadingDialog();
        if ("1".equals(postTask.generateTask.payload)) {
            // Direct path: only data.get(0) is shared, and onResultCode(2) is followed by success
            // without any dialog being shown.
            new ShareUtils().shareToPlatform(postTask.generateTask.loadingView.getActivity().getApplicationContext(), data.get(0), "weChat");
            ShareResultCallback callback = postTask.generateTask.resultCallback;
            if (callback != null) {
                callback.onResultCode(2);
                postTask.generateTask.resultCallback.success();
            }
            return;
        }
        if ("2".equals(postTask.generateTask.payload)) {
            new ShareUtils();
            // The application context works here because shareImageToQQ adds
            // FLAG_ACTIVITY_NEW_TASK before starting the activity.
            ShareUtils.shareImageToQQ(postTask.generateTask.loadingView.getActivity().getApplicationContext(), data.get(0).getFile());
            ShareResultCallback callback = postTask.generateTask.resultCallback;
            if (callback != null) {
                callback.onResultCode(3);
                postTask.generateTask.resultCallback.success();
            }
            return;
        }

        ShareDialog.Builder dialogBuilder = new ShareDialog.Builder(postTask.generateTask.loadingView.getActivity()).buildDialog(data);
        QrGenerateTask genTask = postTask.generateTask;
        LoadingHost capturedHost = genTask.loadingView;
        ShareResultCallback capturedCallback = genTask.resultCallback;
        // Each listener runs its share through TaskRunner and checks position against data.size().
        // A position such as -1 or data.size() shares nothing and reports no code.
        ShareDialog.Builder dialogWithPyq = dialogBuilder.setPyqListener((dialog, position) -> TaskRunner.execute(() -> {
            if (position >= 0 && position < data.size()) {
                new ShareUtils().shareToPlatform(capturedHost.getActivity().getApplicationContext(), data.get(position), "weChatZone");
                if (capturedCallback != null) {
                    capturedCallback.onResultCode(1);
                }
            }
        }));
        QrGenerateTask genTask2 = postTask.generateTask;
        LoadingHost capturedHost2 = genTask2.loadingView;
        ShareResultCallback capturedCallback2 = genTask2.resultCallback;
        ShareDialog.Builder dialogWithWechat = dialogWithPyq.setWechatListener((dialog, position) -> TaskRunner.execute(() -> {
            if (position >= 0 && position < data.size()) {
                new ShareUtils().shareToPlatform(capturedHost2.getActivity().getApplicationContext(), data.get(position), "weChat");
                if (capturedCallback2 != null) {
                    capturedCallback2.onResultCode(2);
                }
            }
        }));
        QrGenerateTask genTask3 = postTask.generateTask;
        LoadingHost capturedHost3 = genTask3.loadingView;
        ShareResultCallback capturedCallback3 = genTask3.resultCallback;
        ShareDialog.Builder dialogWithQq = dialogWithWechat.setQqListener((dialog, position) -> TaskRunner.execute(() -> {
            if (position >= 0 && position < data.size()) {
                new ShareUtils();
                ShareUtils.shareImageToQQ(capturedHost3.getActivity().getApplicationContext(), data.get(position).getFile());
                if (capturedCallback3 != null) {
                    capturedCallback3.onResultCode(3);
                }
            }
        }));
        // The close listener reports result code 4 through ShareDismissListener.
        ShareDialog.Builder dialogWithDismiss = dialogWithQq.setCloseListener(new ShareDismissListener(this));
        ShareResultCallback finalCallback = postTask.generateTask.resultCallback;
        // On the dialog path, success is reported only from this dismiss listener, never from the
        // share listeners.
        dialogWithDismiss.setOnDismissListener(dialog -> {
            if (finalCallback != null) {
                finalCallback.success();
            }
        }).show();
    }
}

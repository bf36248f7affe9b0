/*
 * Turns the COS SDK's upload result into an UploadCallback call: success sends the result's access
 * URL, and failure sends one error message.
 */
package com.calneza.business.cos.upload;

import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

class UploadResultListener implements CosXmlResultListener {
    final CosUploader uploader;
    final CosUploader.UploadCallback callback;

    UploadResultListener(CosUploader uploader, CosUploader.UploadCallback callback) {
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {

        // Only one of the two exceptions is set for a given failure
        if (exception != null) {
            // Only the client exception is logged here. A service error alone writes nothing to
            // the log.
            Log.d("devtag", "onFail: " + exception.errorCode + "," + exception.getMessage());
        }
        if (callback != null) {
            // The service exception's message comes first, then the client exception's. The
            // callback gets null when both exceptions are null.
            callback.onFailed(serviceException != null ? serviceException.getMessage()
                    : exception != null ? exception.getMessage() : null);
        }
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        if (callback != null) {
            // Callers get the access URL of the stored object, not the object key that was sent.
            callback.onSuccess(result.accessUrl);
        }
    }
}

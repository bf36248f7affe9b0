// Stand-in for a COS upload task: stores the file under the bucket folder and answers its URL.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final PutObjectRequest request;
    private CosXmlResultListener listener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    void start() {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                transfer();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        done = true;
                        deliver();
                    }
                });
            }
        });
    }

    /** The listener may come after start; the result waits for it. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
        if (done) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }
    }

    private void deliver() {
        CosXmlResultListener target = listener;
        if (target == null) {
            return;
        }
        listener = null;
        if (result != null) {
            target.onSuccess(request, result);
        } else {
            target.onFail(request, clientException, serviceException);
        }
    }

    private void transfer() {
        QCloudLifecycleCredentials credentials =
                service.getCredentialProvider() == null ? null : service.getCredentialProvider().getCredentials();
        if (credentials == null || !credentials.isValid()) {
            serviceException = new CosXmlServiceException("AccessDenied: no valid credentials");
            return;
        }
        if (TextUtils.isEmpty(request.getCosPath())) {
            clientException = new CosXmlClientException(10000, "cosPath is empty", null);
            return;
        }
        File source = new File(request.getSrcPath());
        File target = new File(service.getBucketDir(request.getBucket()), request.getCosPath());
        try {
            target.getParentFile().mkdirs();
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            CosXmlResult ok = new CosXmlResult();
            ok.httpCode = 200;
            // COS answers the object's https address in the bucket; here it is a file URI of the
            // local copy, which only this device can open.
            ok.accessUrl = Uri.fromFile(target).toString();
            result = ok;
        } catch (Exception e) {
            clientException = new CosXmlClientException(10001, e.toString(), e);
        }
    }
}

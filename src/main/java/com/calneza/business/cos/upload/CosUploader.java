/*
 * Uploads a local file to COS in two asynchronous steps. upload checks the file and asks
 * TicketFetcher for a temporary key named after the file. TempKeyCallback then calls doUpload,
 * which builds the service and TransferManager and starts the upload. UploadResultListener reports
 * the result to the caller's UploadCallback. All uploads share one TicketFetcher, so a second
 * upload started while a key request is still pending is dropped, and its callback never fires.
 */
package com.calneza.business.cos.upload;

import android.content.Context;

import com.calneza.business.cos.bean.CosTemporaryKey;
import com.calneza.business.cos.ticket.TicketFetcher;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.common.COSStorageClass;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

public class CosUploader {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object.
     */
    private static volatile CosUploader instance;

    private CosUploader() {
    }

    public static CosUploader getInstance() {
        if (instance == null) {
            synchronized (CosUploader.class) {
                if (instance == null) {
                    instance = new CosUploader();
                }
            }
        }
        return instance;
    }

    public void upload(final Context context, final File file, final UploadCallback callback) {
        // A missing path and a directory both fail at once, before any network call.
        if (!file.exists() || !file.isFile()) {
            if (callback != null) {
                callback.onFailed("file not exit");
            }
            return;
        }
        String requestFileName = file.getName();
        requestTicket(requestFileName, new TempKeyCallback(this, context, file, callback));

    }


    public void upload(Context context, String file, UploadCallback callback) {
        upload(context, new File(file), callback);
    }


    /**
     * Created lazily on first use and shared by all uploads, so its busy flag limits key requests
     * to one at a time.
     */
    private TicketFetcher ticketFetcher;

    private void requestTicket(String fileName, TicketFetcher.TicketCallback callback) {
        if (ticketFetcher == null) {
            ticketFetcher = new TicketFetcher();
        }
        ticketFetcher.fetch(fileName, callback);
    }

    /**
     * noutputFile is the object key chosen by the server, taken from the key's file address list.
     */
    final void doUpload(Context context, File file, CosTemporaryKey key, String noutputFile, UploadCallback callback) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        CosXmlService cosXmlService = CosServiceFactory.createService(context, key);

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "pksnakeh5-YOUR_APPID"; //格式：BucketName-APPID
        String cosPath = noutputFile;
        String srcPath = file.toString();
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
        //设置存储类型为标准(Standard)
        putObjectRequest.setStroageClass(COSStorageClass.STANDARD);


        // A null upload id starts a new upload instead of resuming one. The listener is attached
        // to the returned task.
        COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
        uploadTask.setCosXmlResultListener(new UploadResultListener(this, callback));
    }


    public interface UploadCallback {
        void onSuccess(String cosPath);

        void onFailed(String message);
    }


}

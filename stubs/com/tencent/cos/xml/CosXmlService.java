// Stand-in for the COS client: buckets are folders under the app's files dir (cos/<region>/<bucket>).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public boolean isDebuggable() {
        return config.debuggable;
    }

    public File getBucketDir(String bucket) {
        return new File(new File(new File(context.getFilesDir(), "cos"), config.region), bucket);
    }
}

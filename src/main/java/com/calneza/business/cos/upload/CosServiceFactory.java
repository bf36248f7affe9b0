/*
 * Builds a CosXmlService for the upload code. It combines an HTTPS configuration with a credential
 * provider made from a temporary key.
 */
package com.calneza.business.cos.upload;

import android.content.Context;

import com.calneza.business.cos.bean.CosTemporaryKey;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosServiceFactory {

    /**
     * Delegates to the three-argument overload with "ap-beijing".
     */
    public static CosXmlService createService(Context context, CosTemporaryKey key) {
        return createService(context, "ap-beijing", key);
    }

    public static CosXmlService createService(Context context, String region, CosTemporaryKey key) {
        // The region is fixed to ap-beijing regardless of the argument
        CosXmlServiceConfig config = buildConfig("ap-beijing");
        QCloudCredentialProvider provider = buildCredentialProvider(key);

        return new CosXmlService(context, config, provider);
    }

    private static CosXmlServiceConfig buildConfig(String region) {
        // Debug logging is on and all requests use HTTPS.
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(true)
                .isHttps(true)
                .builder();
    }

    private static QCloudCredentialProvider buildCredentialProvider(CosTemporaryKey key) {
        // With no key or no credentials the provider is null, and that null is passed straight to
        // CosXmlService.
        if (key == null || key.getCredentials() == null) {
            return null;
        }
        CosTemporaryKey.Credentials credentials = key.getCredentials();
        return new TempCredentialProvider(credentials, key);
    }

}

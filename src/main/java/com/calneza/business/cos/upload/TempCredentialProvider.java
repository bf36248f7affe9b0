/*
 * Supplies COS with session credentials built from a temporary key already fetched.
 */
package com.calneza.business.cos.upload;

import com.calneza.business.cos.bean.CosTemporaryKey;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

/**
 * 临时密钥生成使用
 */
final class TempCredentialProvider extends BasicLifecycleCredentialProvider {

    final CosTemporaryKey.Credentials credentials;
    final CosTemporaryKey key;

    TempCredentialProvider(CosTemporaryKey.Credentials credentials, CosTemporaryKey key) {
        this.credentials = credentials;
        this.key = key;
    }

    /**
     * Builds the credentials from the stored fields without any network call. Every refresh
     * requested by the base class gets the same secret, token and time window, so nothing is
     * renewed once the key expires.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        String secretId = credentials.getTmpSecretId();
        String secretKey = credentials.getTmpSecretKey();
        String token = credentials.getSessionToken();
        long startTime = key.getStartTime();
        long expireTime = key.getExpiredTime();

        return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expireTime);
    }
}

/*
 * Holds the server's reply to a temporary-key request, with nested Credentials for the session
 * token, secret id and secret key. The upload code reads the credentials and both time fields to
 * build COS session credentials, and it takes the first entry of the file-address list as the
 * object path.
 */
package com.calneza.business.cos.bean;

import java.util.List;

public class CosTemporaryKey {
    private Credentials credentials;
    private String expiration;
    /**
     * Passed unchanged as the credentials' expiry time, so its unit is whatever the server sends.
     */
    private long expiredTime;
    /**
     * Only the first element is used, as the COS object key. A null or empty list makes the upload
     * fail.
     */
    private List<String> fileAddress;
    private String requestId;
    /**
     * Passed unchanged as the credentials' start time.
     */
    private long startTime;

    public Credentials getCredentials() {
        return credentials;
    }

    public String getExpiration() {
        return expiration;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public List<String> getFileAddress() {
        return fileAddress;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFileAddress(List<String> fileAddress) {
        this.fileAddress = fileAddress;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Temporary secret id, secret key and session token, which together make up one COS session
     * credential.
     */
    public static class Credentials {
        private String sessionToken;
        private String tmpSecretId;
        private String tmpSecretKey;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }
    }
}

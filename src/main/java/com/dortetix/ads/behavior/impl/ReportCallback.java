/*
 * Logs the outcome of a report POST. On success it tries to decrypt the response body and logs it
 * beside the request description, keeping the raw body if decryption throws. On failure it logs
 * the tag, which TopOnReporter sets to the request URL.
 */
package com.dortetix.ads.behavior.impl;

import com.calneza.business.crypto.ResponseDecryptor;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;

class ReportCallback implements ResponseCallback {

    final TopOnReporter listener;
    final String tag;
    final String description;

    ReportCallback(TopOnReporter listener, String description, String tag) {
        this.listener = listener;
        this.description = description;
        this.tag = tag;
    }

    @Override
    public void onSuccess(String responseBody) {
        String body = responseBody;
        try {
            body = ResponseDecryptor.decrypt("encrypt_type_java", responseBody);
        } catch (Exception e) {
            Logger.error("topon report resp: ", e);
        }
        Logger.info("topon report resp: " + description + " ---> " + body);
    }

    @Override
    public void onFailure(String description) {
        Logger.warn("[" + tag + "] failure: " + description);
    }
}

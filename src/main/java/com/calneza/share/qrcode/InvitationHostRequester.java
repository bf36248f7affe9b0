/*
 * Posts one host-lookup request at a time to ApiUrls.randomHostUrl. The reply goes through
 * HostResponseCallback, which reads the package-visible hostCallback field and resets requesting.
 */
package com.calneza.share.qrcode;

import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.net.ApiClient;
import com.calneza.module.util.codec.ByteEncoder;

import java.util.HashMap;
import java.util.Map;

public class InvitationHostRequester {

    /**
     * Stays true from the post until HostResponseCallback finishes; while it is set, requestHost
     * returns without calling back.
     */
    boolean requesting = false;
    HostCallback hostCallback;

    /**
     * Returns with no callback at all when callback is null, when the account is not verified, or
     * when a request is already pending.
     */
    public void requestHost(String rawContent, HostCallback callback) {
        if (callback == null) {
            return;
        }
        if (!ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        hostCallback = callback;

        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        params.put("type", "0");
        try {
            // If encoding throws, longattr is left out and the request is still posted.
            byte[] rawBytes = rawContent.getBytes("utf-8");
            String encoded = ByteEncoder.encode(rawBytes);
            params.put("longattr", encoded);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        params.put("host", "");

        ApiClient.postPhp(ApiUrls.randomHostUrl, params, new HostResponseCallback(InvitationHostRequester.this));
    }

    public interface HostCallback {

        void onHostFound(String hostUrl);

        void onFailure(String errorMsg);
    }
}

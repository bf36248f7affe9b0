/*
 * Requests a temporary COS key for a file name and allows only one request at a time. fetch sets
 * busy, and KeyFetchCallback clears it when the request succeeds or fails.
 */
package com.calneza.business.cos.ticket;

import com.calneza.business.ApiUrls;
import com.calneza.business.cos.bean.CosTemporaryKey;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class TicketFetcher {
    /**
     * While this is true, fetch returns without calling the callback, so a caller whose fetch is
     * dropped never hears back.
     */
    boolean busy = false;


    public interface TicketCallback {
        void onKeyFetched(CosTemporaryKey key);

        void onKeyFailed(String code);
    }

    private void requestKey(String fileName, TicketCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("fileList", fileName);
        // lt carries the signed-in account's uid alongside the file name.
        map.put("lt", ExtraDeviceInfo.getAccountUid());

        ApiClient apiClient = new ApiClient();
        apiClient.request(ApiUrls.cosTemporaryKeyUrl, map, new KeyFetchCallback(this, callback));
    }

    public void fetch(String fileName, TicketCallback callback) {
        if (busy) {
            return;
        }
        busy = true;
        requestKey(fileName, callback);
    }
}

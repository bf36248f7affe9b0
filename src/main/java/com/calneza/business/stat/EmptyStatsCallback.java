/*
 * Response callback that ignores both success and failure, for fire-and-forget requests.
 */
package com.calneza.business.stat;

import com.calneza.business.net.ResponseCallback;

final class EmptyStatsCallback implements ResponseCallback {
    @Override
    public void onSuccess(String responseString) {
    }

    @Override
    public void onFailure(String message) {
    }
}

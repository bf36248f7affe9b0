package com.calneza.business.cos.ticket;

import com.calneza.business.cos.bean.CosTemporaryKey;
import com.calneza.business.network.HttpCallback;

class KeyFetchCallback extends HttpCallback<CosTemporaryKey> {
    final TicketFetcher fetcher;
    final TicketFetcher.TicketCallback callback;

    KeyFetchCallback(TicketFetcher fetcher, TicketFetcher.TicketCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /**
     * busy is cleared on every path so the fetcher accepts the next fetch. A null key is
     * reported to the caller as a failure.
     */
    @Override
    public void onSuccess(CosTemporaryKey key) {
        if (key == null) {
            if (callback != null) {
                callback.onKeyFailed("empty key");
            }
            fetcher.busy = false;
            return;
        }
        if (callback != null) {
            callback.onKeyFetched(key);
        }
        fetcher.busy = false;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        if (callback != null) {
            // Passes errorMsg, not errorCode, into onKeyFailed.
            callback.onKeyFailed(errorMsg);
        }
        fetcher.busy = false;
    }
}

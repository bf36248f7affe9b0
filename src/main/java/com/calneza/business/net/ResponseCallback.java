package com.calneza.business.net;

/**
 * Result of an ApiClient request, called on the main thread. onSuccess gets the raw reply body.
 */
public interface ResponseCallback {
    void onSuccess(String result);

    void onFailure(String reason);
}

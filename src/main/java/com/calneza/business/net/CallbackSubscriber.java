package com.calneza.business.net;

import rx.Subscriber;

/**
 * Hands a reply body, or the failure's message, to a ResponseCallback. A null callback hears
 * nothing.
 */
final class CallbackSubscriber extends Subscriber<String> {
    private final ResponseCallback callback;

    CallbackSubscriber(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(String body) {
        if (callback != null) {
            callback.onSuccess(body);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onFailure(e.getMessage() == null ? "" : e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}

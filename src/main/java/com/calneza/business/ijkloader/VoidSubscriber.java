/*
 * Drops every event, errors included, so installAsync failures go unreported.
 */
package com.calneza.business.ijkloader;

import rx.Subscriber;

final class VoidSubscriber extends Subscriber<Void> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Void t) {
    }
}

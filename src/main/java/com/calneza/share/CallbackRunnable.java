/*
 * Posted through MainHandlerHolder's handler, it delivers a share-card result list to the owning
 * ImageLoadTask's callback.
 */
package com.calneza.share;

import java.util.List;

class CallbackRunnable implements Runnable {
    final ImageLoadTask owner;
    final List items;

    CallbackRunnable(ImageLoadTask owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.callback.call(items);
    }
}

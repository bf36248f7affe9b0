/*
 * Background step of share-card creation, started by ShareCardRenderer.renderAsync through
 * TaskRunner. It builds a ShareCardInfo from the loaded bitmaps in ShareParams and hands the
 * result list to MainHandlerHolder's handler for delivery. When the callback is null, the card is
 * still built and saved but nothing is delivered.
 */
package com.calneza.share;

import android.content.Context;

import com.calneza.business.log.Logger;
import com.calneza.lib.common.util.MainHandlerHolder;

import java.util.ArrayList;
import java.util.List;

final class ImageLoadTask implements Runnable {
    final ShareCardRenderer.ResultCallback callback;
    final Context context;
    final ShareParams info;

    ImageLoadTask(Context context, ShareParams info, ShareCardRenderer.ResultCallback callback) {
        this.context = context;
        this.info = info;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Runs on a TaskRunner thread. Any Throwable from rendering or saving is logged, and
        // the callback is called with an empty result.
        ShareCardInfo shareInfo = null;
        try {
            // The card is built even when the callback is null, so rendering and the file write
            // happen regardless.
            shareInfo = ShareCardRenderer.buildShareInfo(this.context, this.info);
            if (this.callback != null) {
                List<ShareCardInfo> result = new ArrayList<>();
                // buildShareInfo returns a card even when saving failed. Success here means the
                // drawing finished, not that the file is complete.
                result.add(shareInfo);
                MainHandlerHolder.getHandler().post(new CallbackRunnable(this, result));
            }
        } catch (Throwable th) {
            Logger.error("Failed to build share card", th);
            if (this.callback != null) {
                MainHandlerHolder.getHandler().post(new CallbackRunnable(this, new ArrayList<ShareCardInfo>()));
            }
        }
    }
}

/*
 * Last image step of the share-card chain. It receives the bitmap loaded from backgroundUrl,
 * stores it as ShareParams.backgroundBitmap (the base that drawShareCard copies) and hands
 * rendering to renderAsync on a background thread.
 */
package com.calneza.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

class QrCodeTarget extends SimpleTarget<Bitmap> {
    final ShareImageTarget owner;

    QrCodeTarget(ShareImageTarget owner) {
        this.owner = owner;
    }

    @Override // com.bumptech.glide.request.target.SimpleTarget, com.bumptech.glide.request.target.Target
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Failure is reported by calling the callback directly rather than through
        // MainHandlerHolder; a null callback means the failure goes unreported.
        if (this.owner.callback != null) {
            this.owner.callback.call(new ArrayList<ShareCardInfo>());
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Must be stored before renderAsync, because buildShareInfo reads backgroundBitmap from
        // the same ShareParams.
        this.owner.info.backgroundBitmap = resource;
        Log.d("sharecard", "onResourceReady2: " + resource);
        ShareCardRenderer.renderAsync(this.owner.context, this.owner.info, this.owner.callback);
    }
}

/*
 * Middle step of the share-card chain. It stores the rounded avatar in ShareParams, then loads the
 * background into a QrCodeTarget that carries this target's context, params and callback onward to
 * rendering.
 */
package com.calneza.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calneza.business.AppState;
import com.calneza.lib.common.image.ImageLoader;

import java.util.ArrayList;

/**
 * Receives the rounded avatar. A failed avatar load calls the callback with an empty list, and the
 * background load and rendering never happen.
 */
final class ShareImageTarget extends SimpleTarget<Bitmap> {
    final Context context;
    final ShareCardRenderer.ResultCallback callback;
    final ShareParams info;

    ShareImageTarget(ShareParams info, Context context, ShareCardRenderer.ResultCallback callback) {
        this.info = info;
        this.context = context;
        this.callback = callback;
    }

    @Override // com.bumptech.glide.request.target.SimpleTarget, com.bumptech.glide.request.target.Target
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Log.d("sharecard", "onLoadFailed: ");
        // The callback is called directly rather than through MainHandlerHolder; a null callback
        // means the failure goes unreported.
        if (this.callback != null) {
            this.callback.call(new ArrayList<ShareCardInfo>());
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Stored before the next load starts, because drawShareCard reads avatarBitmap without a
        // null check.
        this.info.avatarBitmap = resource;
        Log.d("sharecard", "onResourceReady: " + resource);
        // Uses AppState.getContext() for the load; the stored context only travels on to
        // renderAsync.
        ImageLoader.loadBitmap(AppState.getContext(), this.info.backgroundUrl, new QrCodeTarget(this));
    }
}

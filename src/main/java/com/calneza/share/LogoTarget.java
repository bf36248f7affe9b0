/*
 * Glide target that stores the loaded logo in ShareParams.logoBitmap. This load runs beside the
 * avatar chain and nothing waits for it, so the card includes the logo only if it arrived before
 * drawing.
 */
package com.calneza.share;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class LogoTarget extends SimpleTarget<Bitmap> {
    final ShareParams info;

    LogoTarget(ShareParams info) {
        this.info = info;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        this.info.logoBitmap = resource;
    }
}

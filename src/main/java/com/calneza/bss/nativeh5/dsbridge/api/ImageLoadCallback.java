/*
 * Glide target that reports a loaded bitmap to a web page by building a javascript: URL and
 * passing it to the stream handler. A bitmap that encodes to a non-empty string calls
 * successCallback with an object holding the encoding under img. A failed load or an empty
 * encoding calls failureCallback with no arguments.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.core.h5.util.BitmapEncoder;

class ImageLoadCallback extends SimpleTarget<Bitmap> {
    final DsBridgeApi api;
    final String successCallback;
    final StreamCallback handler;
    final String failureCallback;

    ImageLoadCallback(DsBridgeApi api, String successCallback,
                      StreamCallback handler,
                      String failureCallback) {
        this.api = api;
        this.successCallback = successCallback;
        this.handler = handler;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // With failureCallback "onErr", this yields "javascript:onErr()".
        String script = "javascript:" + failureCallback + "()";
        handler.onSuccess(script);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Stays null when no bitmap arrives; TextUtils.isEmpty treats null as empty and sends it
        // down the failure path.
        String encoded = null;
        if (resource != null) {
            encoded = BitmapEncoder.encode(resource);
        }

        if (!TextUtils.isEmpty(encoded)) {
            // With successCallback "ok" and encoding "abc", this gives
            // javascript:ok({"img":"abc"}).
            String script = "javascript:" + successCallback + "({\"img\":\"" + encoded + "\"})";
            handler.onSuccess(script);
        } else {
            String script = "javascript:" + failureCallback + "()";
            handler.onSuccess(script);
        }
    }
}

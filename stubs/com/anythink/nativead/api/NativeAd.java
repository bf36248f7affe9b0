// Stand-in for a filled TopOn native ad: renders the placeholder material, reports its impression and clicks.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;

public class NativeAd {
    private final ATAdInfo info;
    private final ATNativeMaterial material;
    private ATNativeEventListener listener;
    private boolean destroyed;
    private boolean paused;

    NativeAd(Context context, ATAdInfo info) {
        this.info = info;
        this.material = new ATNativeMaterial(context);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always false in this stub, so callers take the self-render path; the real method reports
     * whether the served ad is a template (express) ad.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /** Puts the self-rendered view into the container. */
    public void renderAdContainer(ATNativeView container, View selfRenderView) {
        View view = selfRenderView != null ? selfRenderView : material.getAdMediaView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    /** Tracks clicks on the prepared views and reports the impression once shown. */
    public void prepare(final ATNativeView view, ATNativePrepareInfo prepareInfo) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !destroyed) {
                    listener.onAdClicked(view, info);
                }
            }
        };
        if (prepareInfo != null) {
            for (View clickable : prepareInfo.clickViewList) {
                clickable.setOnClickListener(click);
            }
        }
        ATPlaceholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed && !paused) {
                    listener.onAdImpressed(view, info);
                }
            }
        });
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** (sic) the SDK's own spelling. */
    public void destory() {
        destroyed = true;
        listener = null;
    }
}

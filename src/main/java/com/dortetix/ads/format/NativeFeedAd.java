/*
 * Wraps the SDK native ad loader, renders a loaded ad into a caller's container and follows the
 * host activity's lifecycle. makeAdRequest reports requests to AdEventDispatcher like the other
 * formats. show picks an ad by scenario, tears down any earlier one, inflates or reuses the root
 * view, then renders it either as an express ad or by binding its material into a self-rendered
 * layout. It then registers with the Application for activity callbacks, which pause, resume or
 * destroy the ad only for the activity it was shown in, matched by hash code. onDestroy clears all
 * display state so the next show starts fresh.
 */
package com.dortetix.ads.format;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.dortetix.ads.display.AdDisplay;
import com.dortetix.ads.display.AdHandle;
import com.dortetix.ads.event.AdEventDispatcher;
import com.dortetix.ads.event.AdEventInfo;
import com.dortetix.ads.nativead.NativeAdBinder;
import com.calneza.business.log.Logger;

import java.util.Map;

public final class NativeFeedAd extends ATNative implements AdDisplay, AdWrapper, Application.ActivityLifecycleCallbacks {

    /**
     * Stored from the constructor; show sizes self-rendered views from the container's layout
     * params instead.
     */
    public final float width;
    public final float height;
    /**
     * Log tag; render failures are logged under this tag with "render" appended.
     */
    private final String TAG;
    private final AdEventInfo adCore;
    private ATNativeNetworkListener nativeListener;
    /**
     * Cleared by onDestroy; show hands it to the ad before replacing it with a
     * NativeEventListener.
     */
    private ATNativeEventExListener eventExListener;
    /**
     * Ad currently on screen; set by show and nulled by onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Root view inflated from layout_native_self; reused across shows until onDestroy nulls it.
     */
    private ATNativeView nativeView;
    private Application application;
    /**
     * Child of nativeView that self-rendered ads are bound into.
     */
    private View innerView;
    /**
     * Hash code of the activity the ad was shown in, or 0 after onDestroy; the lifecycle callbacks
     * compare against it.
     */
    private int activityHash;

    public NativeFeedAd(
            Context context,
            String tag,
            String id,
            String key,
            float width,
            float height,
            Map<String, Object> extra
    ) {
        // Passes a null network listener to the full constructor.
        this(context, tag, id, key, width, height, extra, null);
    }

    public NativeFeedAd(
            Context context,
            String tag,
            String id,
            String key,
            float width,
            float height,
            Map<String, Object> extra,
            ATNativeNetworkListener listener
    ) {
        super(context, id, listener);
        TAG = tag;
        this.width = width;
        this.height = height;
        adCore = AdEventInfo.fromMap(id, key, extra);
    }

    public String getAdKey() {
        return adCore.getSource();
    }

    public boolean isLoadingAd() {
        ATAdStatusInfo statusInfo = this.checkAdStatus();
        // A null status counts as not loading.
        return statusInfo == null ? false : statusInfo.isLoading();
    }

    @Override
    public AdEventInfo getAdCore() {
        return adCore;
    }

    @Override
    public void setAdListener(ATNativeNetworkListener listener) {
        super.setAdListener(listener);
        this.nativeListener = listener;
    }

    private void notifyListener() {
        if (nativeListener instanceof AdHandle) {
            AdHandle adHandle = (AdHandle) nativeListener;
            adHandle.load();
        }
    }

    @Override
    public void makeAdRequest() {
        // A duplicate SDK request is skipped while loading, but an AdHandle listener is still told
        // below.
        if (!isLoadingAd()) {
            super.makeAdRequest();
            AdEventDispatcher.getInstance().onAdRequested(adCore);
        }
        notifyListener();
    }

    public String getAdId() {
        return adCore.getAdUnitId();
    }

    public void setStatus(String status) {
        adCore.setStatus(status);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, String scenario) {
        // A finishing or destroyed activity can't host the view, so nothing is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return false;
        Logger.info(TAG, "feed isReady: " + checkAdStatus().isReady());
        if (!checkAdStatus().isReady()) {
            Logger.warn(TAG, "feed 未准备就绪");
            return false;
        }
        NativeAd nativeAd;
        // An empty or null scenario takes the default cached ad; otherwise an ad must exist for
        // that scenario. Either kind of miss returns false with a warning.
        if (TextUtils.isEmpty(scenario)) {
            nativeAd = getNativeAd();
            if (nativeAd == null) {
                Logger.warn(TAG, "feed 广告未找到");
                return false;
            }
        } else {
            nativeAd = getNativeAd(scenario);
            if (nativeAd == null) {
                Logger.warn(TAG, "feed 广告场景不存在");
                return false;
            }
        }

        // A previously shown ad is fully torn down first, which also nulls nativeView, so the root
        // is inflated again below.
        if (this.nativeAd != null) {
            this.onDestroy();
        }
        this.nativeAd = nativeAd;
        this.nativeAd.setNativeEventListener(eventExListener);
        if (nativeView == null) {
            // Inflated with a null parent so it can be attached to the caller's container below.
            nativeView = (ATNativeView) LayoutInflater.from(activity).inflate(R.layout.layout_native_self, null);
            innerView = nativeView.findViewById(R.id.native_selfrender_view);
        }
        // Clears children left from an earlier render before this one fills the root.
        nativeView.removeAllViews();
        // Attached only when it has no parent, since adding a view that already has one throws; a
        // root still attached elsewhere is not moved into this container.
        if (nativeView.getParent() == null) {
            container.addView(nativeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Impressions and clicks from this ad now reach NativeEventListener, which forwards them
        // to AdEventDispatcher.
        this.nativeAd.setNativeEventListener(new NativeEventListener());
        ATNativePrepareExInfo nativeInfo = null;
        // Render errors are only logged: the ad is still prepared and true is returned, with
        // nativeInfo left null if its construction failed.
        try {
            nativeInfo = new ATNativePrepareExInfo();
            Logger.info(TAG, "feed isNativeExpress: " + this.nativeAd.isNativeExpress() + ", " + innerView.getLayoutParams().width + ", " + innerView.getLayoutParams().height);
            // Express ads draw their own layout into the root. Self-rendered ads first get their
            // material bound into innerView, sized from the container's layout params, which can
            // be negative constants such as MATCH_PARENT (-1).
            if (this.nativeAd.isNativeExpress()) {
                this.nativeAd.renderAdContainer(nativeView, null);
            } else {
                NativeAdBinder.bindNativeView(activity, this.nativeAd.getAdMaterial(), innerView, nativeInfo, container.getLayoutParams().width, container.getLayoutParams().height);
                this.nativeAd.renderAdContainer(nativeView, innerView);
            }
        } catch (Exception e) {
            Logger.error(TAG.concat("render"), e);
        }

        // The scenario entry is recorded even when scenario is empty.
        ATNative.entryAdScenario(getAdId(), scenario);
        this.nativeAd.prepare(nativeView, nativeInfo);
        Logger.info(TAG, "start show: " + getAdId() + " ---> " + scenario);
        this.application = activity.getApplication();
        // Unregistering first keeps a repeated show from registering this object twice.
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.application.registerActivityLifecycleCallbacks(this);
        // Only the activity with this hash code drives pause, resume and destroy below.
        activityHash = activity.hashCode();
        return true;
    }

    /**
     * Does nothing when no ad is shown.
     */
    public void pauseAd() {
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    public void resumeAd() {
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }

    /**
     * Unregisters the callbacks, destroys the SDK ad, detaches the root from its parent and nulls
     * every display field. Each step is null-checked, so calling it again, or before any show,
     * does nothing.
     */
    @Override
    public void onDestroy() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        if (nativeAd != null) {
            nativeAd.destory();
        }
        if (nativeView != null && nativeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        nativeAd = null;
        nativeView = null;
        innerView = null;
        eventExListener = null;
        activityHash = 0;
        application = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activityHash == activity.hashCode()) {
            resumeAd();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activityHash == activity.hashCode()) {
            pauseAd();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Tears everything down when the host activity goes away, which also unregisters this
        // callback.
        if (activityHash == activity.hashCode()) {
            onDestroy();
        }
    }

    /**
     * Forwards impressions and clicks to AdEventDispatcher with this ad's adCore; the video and
     * deeplink callbacks only log.
     */
    private class NativeEventListener implements ATNativeEventExListener {

        @Override
        public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
            Logger.info(TAG, "onAdImpressed: " + getAdId() + ", " + getAdKey() + ", " + view + ", " + atAdInfo);

            AdEventDispatcher.getInstance().onAdShown(adCore, atAdInfo);
        }

        @Override
        public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
            Logger.info(TAG, "onAdClicked: " + view + ", " + atAdInfo);

            AdEventDispatcher.getInstance().onAdClicked(adCore, atAdInfo);
        }

        @Override
        public void onAdVideoStart(ATNativeAdView view) {
            Logger.info(TAG, "onAdVideoStart: " + view);
        }

        @Override
        public void onAdVideoEnd(ATNativeAdView view) {
            Logger.info(TAG, "onAdVideoEnd: " + view);
        }

        @Override
        public void onAdVideoProgress(ATNativeAdView view, int progress) {
            Logger.info(TAG, "onAdVideoProgress: " + view + ", " + progress);
        }

        @Override
        public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean isSuccess) {
            Logger.info(TAG, "onDeeplinkCallback: " + isSuccess + ", " + view + ", " + atAdInfo);
        }
    }
}

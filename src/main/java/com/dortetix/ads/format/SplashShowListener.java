/*
 * Splash listener built for one show: each callback first runs the SplashAdListener behaviour,
 * then adds its own step. Shows and clicks always go to AdEventDispatcher with the owner's core
 * record. Dismiss, timeout and no-ad results reach the LoadCallback only when one was given.
 */
package com.dortetix.ads.format;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.dortetix.ads.AdResult;
import com.dortetix.ads.Code;
import com.dortetix.ads.Void;
import com.dortetix.ads.ad.SplashAdListener;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.event.AdEventDispatcher;

class SplashShowListener extends SplashAdListener {

    final SplashAd owner;
    final LoadCallback listener;

    SplashShowListener(SplashAd owner, String tag, LoadCallback listener) {
        super(tag);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        super.onAdDismiss(entity, splashAdExtraInfo);
        if (listener != null) {
            // A dismissed splash is reported to the caller as success.
            listener.onSuccess(new AdResult<>(false, Void.VOID));
        }
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        super.onAdShow(entity);
        AdEventDispatcher.getInstance().onAdShown(owner.core, entity);
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        super.onAdClick(entity);
        AdEventDispatcher.getInstance().onAdClicked(owner.core, entity);
    }

    @Override
    public void onAdLoadTimeout() {
        super.onAdLoadTimeout();
        if (listener != null) {
            // A timeout becomes the ERROR_ADS_TIME_OUT code and description, while a no-ad error
            // below keeps the SDK's own code and text.
            Code code = Code.ERROR_ADS_TIME_OUT;
            listener.onFail(code.code, code.desc);
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        super.onNoAdError(adError);
        if (listener != null) {
            listener.onFail(adError.getCode(), adError.getDesc());
        }
    }
}

package app.splash.ad;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.callback.LoadCallback;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.calneza.business.log.Logger;

class SplashLoadCallback implements LoadCallback<ActivityAdDisplay> {
    final SplashAd host;

    SplashLoadCallback(SplashAd host) {
        this.host = host;
    }

    @Override
    public void onSuccess(AdResult<ActivityAdDisplay> result) {
        Logger.info("onSuccessful: " + result);
        host.adView = result.data;
        // Nothing below runs unless show2 reports the ad was displayed. Only then is the show
        // counted through saveLastShowTime.
        if (host.adView != null && host.adView.show2(host.activity, host.splashContainer, new SplashAdCallback(this))) {
            SplashFrequency.saveLastShowTime();
            host.showBanner();
            host.listener.resumeCountdown();

            if (host.countdownHandler == null) {
                // The handler is kept across loads, and start resets it to 6000 ms.
                host.countdownHandler = new SplashAd.CountdownHandler(host.listener);
            }
            host.countdownHandler.start();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Logger.error("onFail: " + errorCode+", "+errorMsg);
        // A load failure ends the splash at once.
        host.finishSplash();
    }

}

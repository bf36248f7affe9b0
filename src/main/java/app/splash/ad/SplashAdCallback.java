package app.splash.ad;

import com.dortetix.ads.AdResult;
import com.dortetix.ads.Void;
import com.dortetix.ads.callback.LoadCallback;

/**
 * Passed to show2. Success here means the shown ad was closed.
 */
class SplashAdCallback implements LoadCallback<Void> {
    final SplashLoadCallback parent;

    SplashAdCallback(SplashLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(AdResult<Void> result) {
        parent.host.listener.onAdDismiss();
        parent.host.onAdDismissed();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // A display error ends the splash directly.
        parent.host.finishSplash();
    }
}

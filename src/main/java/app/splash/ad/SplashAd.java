package app.splash.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.dortetix.ads.AdLoader;
import com.dortetix.ads.AdPlacement;
import com.dortetix.ads.display.ActivityAdDisplay;
import com.calneza.business.log.Logger;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.polling.flag.FeatureFlags;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one splash screen. It loads and shows an ad, or ends after 1000 ms when ads are off.
 */
public class SplashAd {
    CountdownHandler countdownHandler;
    ActivityAdDisplay adView;
    private SplashParams params;
    SplashAdListener listener;
    Activity activity;
    private View bannerView;
    FrameLayout splashContainer;
    private Runnable delayRunnable;
    public interface SplashAdListener {
        void resumeCountdown();
        void onSplashFinished();
        // 广告关闭时通知外部
        void onAdDismiss();
    }

    /**
     * Type 1 uses duration 2400 and mode "1". Every other type acts like type 0 (3600, "0"), but
     * only type 0 goes through the daily frequency checks.
     */
    public SplashAd(Activity activity, SplashAdListener listener, int type) {
        this.activity = activity;
        this.listener = listener;

        this.params = new SplashParams();
        params.variant = type;
        if (type == 0) {
            params.status = "open";
            params.duration = 3600L;
            params.mode = "0";
        } else if (type == 1) {
            params.status = "open";
            params.duration = 2400L;
            params.mode = "1";
        } else {
            params.status = "open";
            params.duration = 3600L;
            params.mode = "0";
        }
    }

    private void scheduleTimeout() {
        delayRunnable = new SplashTimeoutTask(this);
        // Ends the splash after 1000 ms. destroy removes it if the screen goes first.
        MainHandlerHolder.getHandler().postDelayed(delayRunnable, 1000);
    }

    final void showBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    private boolean shouldShowAd() {
        // No ad whenever FeatureFlags.isEnabled() is true.
        return isAdEnabled() && !FeatureFlags.isEnabled();
    }

    /**
     * Calling canShow also counts an attempt, so each check changes the stored state.
     */
    private boolean isAdEnabled() {
        if (params != null && params.variant == 0) {
            return SplashFrequency.canShow();
        }

        return true;
    }

    private void loadAd() {
        Map<String, Object> assistant = new HashMap<>();
        assistant.put("page_type", "open");
        assistant.put("game_type", "open");
        AdLoader.getInstance().loadAd(activity,
                params.duration, AdPlacement.SPLASH, null,
                assistant, new SplashLoadCallback(this)
        );
    }
    /**
     * Set by the first of the two signals, a dismiss or a resume; the second one finishes.
     */
    private boolean dismissOrResumeSeen;
    /**
     * Finishes only when a dismiss and a resume have both happened since the last pause, whichever
     * comes last. The splash never closes while the activity is paused.
     */
    final void onAdDismissed() {

        if (dismissOrResumeSeen) {
            if (countdownHandler != null) {
                countdownHandler.cancel();
                countdownHandler = null;
            }

            finishSplash();
        } else {
            dismissOrResumeSeen = true;
        }
    }

    final void finishSplash() {
        listener.onSplashFinished();
    }

     public View createView() {
         @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.activity_welcome, null);
         splashContainer = view.findViewById(R.id.splashView);
         bannerView = view.findViewById(R.id.iv_banner);
         return view;
    }

    public  void destroy() {
         if (delayRunnable != null) {
             MainHandlerHolder.getHandler().removeCallbacks(delayRunnable);
             delayRunnable = null;
         }

        if (adView != null) {
             adView.onDestroy();
             adView = null;
        }
    }

    /**
     * Clearing the flag makes a dismiss that happens while paused wait for the next resume.
     */
    public void pause() {
         if (countdownHandler != null) {
             countdownHandler.pause();
         }

        dismissOrResumeSeen = false;
        if (adView != null) {
            adView.onPause();
        }
    }

    /**
     * The countdown restarts first. A dismiss seen while paused finishes here.
     */
    public void resume() {
         if (countdownHandler != null) {
             countdownHandler.resume();
         }

        if (adView != null) {
            adView.onResume();
        }

        if (dismissOrResumeSeen) {
            onAdDismissed();
        } else {
            dismissOrResumeSeen = true;
        }
    }

    public void show() {
        boolean adEnabled = shouldShowAd();
        Logger.info("showSplashAd: "+adEnabled);
        if (adEnabled) {
            loadAd();
        } else {
            scheduleTimeout();
        }
    }

    /**
     * Ad display timer of 6000 ms of foreground time. It pauses and resumes with the activity and
     * finishes the splash when it expires.
     */
    static class CountdownHandler extends Handler {
        private long startTime;
        private long remainingMs;
        private SplashAdListener listener;

        CountdownHandler(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            listener.onSplashFinished();
        }

        public void cancel() {
            removeCallbacksAndMessages(null);
        }

        public void pause() {
            removeCallbacksAndMessages(null);
            // Only time since the last start or resume is subtracted, so background time is not
            // counted. Example: pausing 2000 ms after start leaves 4000.
            long elapsed = System.currentTimeMillis() - startTime;
            remainingMs -= elapsed;
        }

        public void resume() {
            removeCallbacksAndMessages(null);
            // If the time is already used up, the splash ends at once instead of posting.
            if (remainingMs <= 0) {
                listener.onSplashFinished();
            } else {
                startTime = System.currentTimeMillis();
                sendEmptyMessageDelayed(1, remainingMs);
            }
        }

        /**
         * Resets to the full 6000 ms. Only resume posts the message.
         */
        public void start() {
            removeCallbacksAndMessages(null);
            startTime = System.currentTimeMillis();
            remainingMs = 6000;
        }
    }
}

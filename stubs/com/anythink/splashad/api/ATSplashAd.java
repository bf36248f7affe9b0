// Stand-in for TopOn's splash ad: fills with a placeholder panel in the given container, dismissed after 3 s or on skip.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlaceholder;
import com.anythink.core.api.ATPlaceholderLoader;

public class ATSplashAd extends ATPlaceholderLoader {
    private static final long SHOW_MILLIS = 3000;
    private final int fetchTimeoutMillis;
    private ATSplashAdListener listener;
    private boolean late;
    private ViewGroup shownIn;
    private View shownView;
    private Runnable timeOver;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        super(placementId, "Splash");
        this.listener = listener;
        this.fetchTimeoutMillis = fetchAdTimeout;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        Log.i("ATSplashAd", "entry scenario " + scenarioId + " of " + placementId);
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready != null;
    }

    /**
     * In this stub every load fills after a fixed delay, so no request fails as it can in the SDK;
     * onAdLoadTimeout fires only for a positive fetch timeout below that delay, and the ad still
     * fills, with onAdLoaded told it came late.
     */
    public void loadAd() {
        if (checkAdStatus().isLoading()) {
            return;
        }
        late = fetchTimeoutMillis > 0 && fetchTimeoutMillis < ATPlaceholder.LOAD_MILLIS;
        if (late) {
            ATPlaceholder.MAIN.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdLoadTimeout();
                    }
                }
            }, fetchTimeoutMillis);
        }
        request();
    }

    @Override
    protected void onFilled(ATAdInfo info) {
        if (listener != null) {
            listener.onAdLoaded(late);
        }
    }

    /**
     * In this stub the splash is a plain coloured panel with a skip button, dismissed after three
     * seconds, unlike the SDK, which shows the filling network's own creative.
     */
    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo info = ready;
        if (info == null || container == null) {
            return;
        }
        ready = null;
        FrameLayout view = new FrameLayout(activity);
        TextView panel = ATPlaceholder.panel(activity, Color.rgb(250, 214, 120));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick(info);
                }
            }
        });
        view.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(info, ATSplashAdExtraInfo.DISMISS_TYPE_SKIP);
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shownIn = container;
        shownView = view;
        if (listener != null) {
            listener.onAdShow(info);
        }
        timeOver = new Runnable() {
            @Override
            public void run() {
                dismiss(info, ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER);
            }
        };
        ATPlaceholder.MAIN.postDelayed(timeOver, SHOW_MILLIS);
    }

    private void dismiss(ATAdInfo info, int type) {
        if (shownView == null) {
            return;
        }
        removeView();
        if (listener != null) {
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(type));
        }
    }

    private void removeView() {
        ATPlaceholder.MAIN.removeCallbacks(timeOver);
        if (shownIn != null && shownView != null) {
            shownIn.removeView(shownView);
        }
        shownIn = null;
        shownView = null;
    }

    /** (sic) the SDK's own spelling. */
    public void onDestory() {
        removeView();
        ready = null;
        listener = null;
    }
}

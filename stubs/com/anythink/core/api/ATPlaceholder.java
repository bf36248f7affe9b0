// Stand-in for TopOn's ad rendering: a placeholder ad's info and its plain views (a coloured panel with the word 广告).
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;
import java.util.UUID;

public final class ATPlaceholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a request takes to fill. */
    public static final long LOAD_MILLIS = 200;
    /** How long a full-screen ad's video plays. */
    public static final long PLAY_MILLIS = 3000;

    private ATPlaceholder() {
    }

    /** What a full-screen ad tells its owner. */
    public interface Host {
        void onShow();

        void onClick();

        void onPlayEnd();

        void onClose();
    }

    public static ATAdInfo info(String placementId, String format, String scenarioId) {
        return new Info(placementId, format, scenarioId);
    }

    /** A plain panel that shows the word 广告 (ad). */
    public static TextView panel(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight(120);
        return view;
    }

    /** Plays the ad in its own activity, {@link AdActivity}. */
    public static void showFullScreen(Activity activity, Host host) {
        AdActivity.next = host;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    /**
     * Every fill carries this info, so revenue, eCPM, bid floor and the ids are fixed and the
     * country and currency are constant in this stub, unlike the SDK, whose ad info reports the ad
     * source that actually filled.
     */
    private static final class Info extends ATAdInfo {
        private final String placementId;
        private final String format;
        private final String scenarioId;
        private final String showId = UUID.randomUUID().toString().replace("-", "");

        Info(String placementId, String format, String scenarioId) {
            this.placementId = placementId;
            this.format = format;
            this.scenarioId = scenarioId;
        }

        @Override
        public String toString() {
            return "ATAdInfo{placeholder " + format + " " + placementId + ", show " + showId + "}";
        }

        @Override public String getScenarioId() { return scenarioId; }
        @Override public String getTopOnPlacementId() { return placementId; }
        @Override public String getRewardUserCustomData() { return ""; }
        @Override public String getTpBidId() { return ""; }
        @Override public int getPlacementType() { return 0; }
        @Override public Double getPublisherRevenue() { return 0d; }
        @Override public double getEcpm() { return 0; }
        @Override public int getEcpmLevel() { return 0; }
        @Override public Map<String, Object> getExtInfoMap() { return null; }
        @Override public String getShowId() { return showId; }
        @Override public Map<String, Object> getLocalExtra() { return null; }
        @Override public String getCountry() { return "CN"; }
        @Override public String getChannel() { return ""; }
        @Override public String getSubChannel() { return ""; }
        @Override public String getCustomRule() { return ""; }
        @Override public int getABTestId() { return 0; }
        @Override public int getDismissType() { return 0; }
        @Override public int getNetworkFirmId() { return 0; }
        @Override public int isHeaderBiddingAdsource() { return 0; }
        @Override public IATAdxHandler getAdxHandler() { return null; }
        @Override public String getAdNetworkType() { return "Network"; }
        @Override public String getNetworkPlacementId() { return placementId; }
        @Override public String getAdsourceId() { return "placeholder"; }
        @Override public String getSharedPlacementId() { return ""; }
        @Override public String getWaterfallId() { return ""; }
        @Override public double getBidFloor() { return 0; }
        @Override public int getAdsourceIndex() { return 0; }
        @Override public String getTopOnAdFormat() { return format; }
        @Override public int getScenarioRewardNumber() { return 0; }
        @Override public String getCurrency() { return "RMB"; }
        @Override public String getScenarioRewardName() { return ""; }
        @Override public int getSegmentId() { return 0; }
        @Override public String getEcpmPrecision() { return "exact"; }
    }
}

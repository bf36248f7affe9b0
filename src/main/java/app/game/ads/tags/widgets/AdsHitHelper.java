package app.game.ads.tags.widgets;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xinmeng.shadow.branch.widgets.AdToScreenLayout;

/**
 * Keeps an ad overlay's touch area on the screen.
 */
public class AdsHitHelper {

    /**
     * Moves the overlay left so that its right edge stays within the screen width; a left edge
     * before 0 is moved to 0. Example: width 540 at x 700 on a 1080 px screen moves to x 540.
     */
    public static void adjustHitArea(AdToScreenLayout overlay, int widthPx, int screenWidthPx, int leftPx) {
        if (overlay == null) {
            return;
        }
        ViewGroup.LayoutParams params = overlay.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
        int left = Math.max(0, Math.min(leftPx, screenWidthPx - widthPx));
        if (layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            overlay.setLayoutParams(layoutParams);
        }
    }
}

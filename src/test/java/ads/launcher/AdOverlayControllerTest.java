/*
 * Sends the feed and banner overlay commands through the Lua bridge and inspects the overlay views
 * in the activity's content frame. A feed ad placed by fractions of the real screen size must
 * appear, hide, reappear and be removed. The banner commands must do the same with an upper-case
 * hide flag. Fractions that are not numbers, and a remove posted right after an add, must leave no
 * overlay on screen.
 */
package ads.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;
import com.xinmeng.shadow.branch.widgets.EndlessModeEndLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayControllerTest {

    /**
     * Overlay placement as fractions of the real screen: left 0.1, top 0.5, width 0.8 and height
     * 0.3.
     */
    private static final String PLACE = "\"fx\":\"0.1\",\"fy\":\"0.5\",\"fw\":\"0.8\",\"fh\":\"0.3\"";

    @Test
    public void feedAdIsAddedHiddenShownAndRemovedOverTheGame() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("addFeedAd", "{\"gameType\":\"end\",\"scenario\":\"s3\"," + PLACE + "}");
        device.waitFor(300);
        assertTrue(device.screen().contains("native_ad_title"));
        List<EndlessModeEndLayout> overlays = overlays(device);
        assertEquals(1, overlays.size());
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full display size, which the placement fractions are taken of.
        device.top().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) overlays.get(0).getLayoutParams();
        // Each value is the fraction times the screen size, truncated: on a 1080x1920 screen that
        // is 108 left, 960 top and 864 wide. Height is not asserted.
        assertEquals((int) (metrics.widthPixels * 0.1f), place.leftMargin);
        assertEquals((int) (metrics.heightPixels * 0.5f), place.topMargin);
        assertEquals((int) (metrics.widthPixels * 0.8f), place.width);

        device.lua("hideFeedAd", "{\"hide\":\"true\"}");
        assertFalse(device.screen().contains("native_ad_title"));
        device.lua("hideFeedAd", "{\"hide\":\"false\"}");
        assertTrue(device.screen().contains("native_ad_title"));
        device.lua("removeFeedAd", "{}");
        assertTrue(overlays(device).isEmpty());

        device.lua("addBannerAd", "{\"gameType\":\"end\"," + PLACE + "}");
        device.waitFor(300);
        assertTrue(device.screen().contains("native_ad_title"));
        // The test expects upper-case TRUE to hide the banner as well.
        device.lua("hideBannerAd", "{\"hide\":\"TRUE\"}");
        assertFalse(device.screen().contains("native_ad_title"));
        device.lua("removeBannerAd", "{}");
        assertTrue(overlays(device).isEmpty());

        // A fraction that is no number places nothing.
        device.lua("addFeedAd", "{\"gameType\":\"end\",\"fx\":\"left\",\"fy\":\"0\",\"fw\":\"1\",\"fh\":\"1\"}");
        device.waitFor(300);
        assertTrue(overlays(device).isEmpty());

        // Removed while it still loads: the late load places nothing.
        Device.onMain(() -> {
            // Both messages are posted in one main-thread task, back to back, so removeFeedAd
            // follows addFeedAd with no wait between them.
            AppActivity.postMessage("{\"method\":\"addFeedAd\",\"params\":{\"gameType\":\"end\"," + PLACE + "}}", 901);
            AppActivity.postMessage("{\"method\":\"removeFeedAd\",\"params\":{}}", 902);
        });
        device.waitFor(300);
        assertTrue(overlays(device).isEmpty());
        assertFalse(device.screen().contains("native_ad_title"));
    }

    /**
     * Collected on the main thread. Only direct children of the content frame that are
     * EndlessModeEndLayout are counted, so an empty list means no such overlay is left.
     */
    private static List<EndlessModeEndLayout> overlays(Device device) throws Exception {
        List<EndlessModeEndLayout> found = new ArrayList<>();
        Device.onMain(() -> {
            ViewGroup content = device.top().findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof EndlessModeEndLayout) {
                    found.add((EndlessModeEndLayout) content.getChildAt(i));
                }
            }
        });
        return found;
    }
}

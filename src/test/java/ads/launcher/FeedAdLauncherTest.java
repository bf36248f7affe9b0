/*
 * Checks that startFeedCache requests the bignormal feed unit only when gameType is bigend. An end
 * game must send no bignormal request, and a bigend game must send an sdkrequest whose pagetype
 * and adunit_id are bignormal.
 */
package ads.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedAdLauncherTest {

    @Test
    public void startFeedCacheRequestsTheFeedUnitOnlyForBigEndGames() throws Exception {
        Device device = new Device();
        device.openGame();
        // Cleared so that requests made during start-up do not count.
        GameServer.LOG.clear();
        device.lua("startFeedCache", "{\"gameType\":\"end\"}");
        device.waitFor(300);
        assertFalse(GameServer.LOG.toString().contains("\"pagetype\":\"bignormal\""));

        device.lua("startFeedCache", "{\"gameType\":\"bigend\"}");
        device.waitFor(300);
        String log = GameServer.LOG.toString();
        assertTrue(log, log.contains("{\"sdkrequest\":{\"pagetype\":\"bignormal\""));
        assertTrue(log, log.contains("\"adunit_id\":\"bignormal\""));
    }
}

/*
 * Starts the app in Robolectric with a ShareInstall install answer supplied as a system property,
 * then checks the start-up chain. TopOn init must be logged as successful, event 50 must be posted
 * on EventBus, a second polling request must carry the install's source, and the install must be
 * saved in preferences. clearInstall removes the property after each test so later tests start
 * without an attribution.
 */
package ads.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.business.common.tip.Prefs;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.driver.Device;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void adSdkStartsAndAnInstallAttributionPostsEvent50AndPollsWithIt() throws Exception {
        // The install came through a shared link (ShareInstall's answer).
        String install = "{\"from\":\"toutiao\",\"qqid\":\"tt01\"}";
        // Set before openGame so the start-up attribution reads it.
        System.setProperty("shareinstall.install", install);
        List<Integer> events = new CopyOnWriteArrayList<>();
        // Arguments that are not an EventMessage are recorded as -1, so they show in the failure
        // message but never match 50.
        Observer observer = (o, arg) -> events.add(arg instanceof EventMessage ? ((EventMessage) arg).getWhat() : -1);
        // Registered on the main thread before the game opens, so events posted during start-up
        // are caught.
        Device.onMain(() -> EventBus.getInstance().addObserver(observer));
        Device device = new Device();
        device.openGame();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "top on sdk init successful!".equals(log.msg)));
        assertTrue(events.toString(), events.contains(50));
        // The start's own poll, then the one the attribution asks for, with the install's source.
        List<String> polls = GameServer.LOG.stream().filter(line -> line.contains("/app-control/polling.config"))
                .collect(Collectors.toList());
        // There must be exactly two polls, start-up's own and the one after attribution. In the
        // second, from maps to srcplat and qqid maps to srcqid.
        assertEquals(polls.toString(), 2, polls.size());
        assertTrue(polls.get(1), polls.get(1).contains("srcplat=toutiao") && polls.get(1).contains("srcqid=tt01"));
        // The app saved the install and reported it.
        assertEquals(install, Prefs.getString("install_customer_data", ""));
        // Checks only that a last-install time was stored, not its value.
        assertFalse(Prefs.getString("install_time_last", "").isEmpty());
    }

    @After
    public void clearInstall() {
        System.clearProperty("shareinstall.install");
    }
}

/*
 * Plays an interstitial video through the Lua command. It checks the single success answer sent to
 * Lua once the ad is closed, the ad_type=2 show report to the server, and the error answer for a
 * request without params.
 */
package ads.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import gameserver.GameServer;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InsertAdLauncherTest {

    @Test
    public void showInterstitialVideoShowsTheAdAndAnswersSuccessOnClose() throws Exception {
        Device device = new Device();
        device.openGame();
        // Baseline count of bridge calls, so only answers to this command are checked.
        int calls = Cocos2dxLuaJavaBridge.CALLS.size();
        device.lua("showInterstitialVideo", "{\"gameType\":\"end\",\"scenario\":\"s2\"}");
        assertTrue(device.screen().contains("\"广告\""));

        // Advances 3200 ms before tapping the close button.
        device.waitFor(3200);
        device.tap("关闭");
        List<String> answers = Cocos2dxLuaJavaBridge.CALLS.subList(calls, Cocos2dxLuaJavaBridge.CALLS.size());
        assertEquals(answers.toString(), 1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("{\"result\":0,\"message\":\"广告播放成功\"}"));
        assertFalse(device.screen().contains("\"广告\""));
        assertTrue(GameServer.LOG.stream().anyMatch(line -> line.contains("/video/show") && line.contains("ad_type=2")));

        // Without params the request fails at once with result 1.
        List<String> noParams = device.post("{\"method\":\"showInterstitialVideo\"}");
        assertTrue(noParams.toString(), noParams.toString().contains("{\"result\":1,\"message\":\"广告场景不存在\"}"));
    }
}

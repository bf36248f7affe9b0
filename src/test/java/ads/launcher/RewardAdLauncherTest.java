/*
 * Plays a reward video through the Lua command. Lua must hear nothing while the ad is up and get
 * exactly one success answer after the close, and the server must receive an ad_type=1 show
 * report. A request without gameType and one without params must both answer that the scene does
 * not exist.
 */
package ads.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import gameserver.GameServer;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLauncherTest {

    @Test
    public void showRewardVideoGrantsTheRewardOnceTheAdPlayedAndClosed() throws Exception {
        Device device = new Device();
        device.openGame();
        int calls = Cocos2dxLuaJavaBridge.CALLS.size();
        device.lua("showRewardVideo", "{\"gameType\":\"vid1\",\"scenario\":\"s1\"}");
        assertTrue(device.screen().contains("\"广告\""));
        // Nothing may be sent back to Lua while the ad is still on screen.
        assertEquals(calls, Cocos2dxLuaJavaBridge.CALLS.size());

        device.waitFor(3200);
        device.tap("关闭");
        // Copied, because subList is a view of CALLS that later calls would change.
        List<String> answers = new ArrayList<>(Cocos2dxLuaJavaBridge.CALLS.subList(calls, Cocos2dxLuaJavaBridge.CALLS.size()));
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("{\"result\":0,\"message\":\"广告播放成功\"}"));
        assertTrue(!device.screen().contains("\"广告\""));
        assertTrue(GameServer.LOG.toString(), GameServer.LOG.stream().anyMatch(line -> line.contains("/video/show") && line.contains("ad_type=1")));

        // Without gameType, the last line returned carries the missing-scene answer.
        List<String> noScene = device.lua("showRewardVideo", "{\"scenario\":\"s1\"}");
        assertTrue(noScene.toString(), noScene.get(noScene.size() - 1).contains("{\"result\":1,\"message\":\"该广告场景不存在\"}"));
        List<String> noParams = device.post("{\"method\":\"showRewardVideo\"}");
        assertTrue(noParams.toString(), noParams.toString().contains("{\"result\":1,\"message\":\"该广告场景不存在\"}"));
    }
}

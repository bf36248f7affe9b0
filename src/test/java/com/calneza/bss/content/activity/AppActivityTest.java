/*
 * Checks how AppActivity answers Lua bridge calls. A known method answers code 1 at once, then
 * calls the Lua callback with openSuccess. An unknown method answers code 2. A reply due while
 * CommonWebActivity covers the game is held back until the game is on top again. callsSince copies
 * the bridge's call log from a given index.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.nativeh5.view.activity.CommonWebActivity;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Copying under the list's lock gives a stable snapshot. A bare subList view becomes invalid
     * once later calls change the list.
     */
    private static List<String> callsSince(int before) {
        synchronized (Cocos2dxLuaJavaBridge.CALLS) {
            return new ArrayList<>(Cocos2dxLuaJavaBridge.CALLS.subList(before, Cocos2dxLuaJavaBridge.CALLS.size()));
        }
    }

    @Test
    public void luaBridgeAnswersTheCallbackAndParksRepliesWhileThePageIsPaused() throws Exception {
        Device device = new Device();
        device.openGame();

        List<String> answers = device.lua("getIsOpenNoticeTask", "{}");
        assertTrue(answers.toString(), answers.get(0).contains("\"code\":1"));
        // The second answer is the callback: "call", a numeric callback id, then JSON with
        // openSuccess 0 or 1.
        assertTrue(answers.toString(), answers.get(1).matches("call \\d+ \\{\"openSuccess\":[01]\\}"));
        assertTrue(device.lua("noSuchMethod", "{}").get(0).contains("\"code\":2"));

        // A reply due while another screen covers the game waits until the game is back.
        device.lua("weichatFriends", "{}");
        assertTrue(device.top() instanceof CommonWebActivity);
        answers = device.lua("hasCalendar", "{}");
        // Only the immediate answer arrives while the web page is on top; the callback is held
        // back.
        assertEquals(answers.toString(), 1, answers.size());
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        device.back();
        device.waitFor(300);
        assertTrue(device.top() instanceof AppActivity);
        // Once the game is back, the held callback is the first new call, and it carries
        // openSuccess 0.
        assertTrue(callsSince(before).toString(), callsSince(before).get(0).matches("call \\d+ \\{\"openSuccess\":0\\}"));
    }
}

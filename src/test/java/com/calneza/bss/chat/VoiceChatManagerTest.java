/*
 * Walks a voice call through the Lua bridge. joinVoiceCall sets VoiceChatManager.INSTANCE as
 * joined. setClientRole 1 needs the microphone; once the player grants it, the call answers code 0
 * and a vad report with data 1 follows from the loud microphone input. Muting and role 2 bring the
 * vad report to 0, and leaveVoiceCall clears the joined flag.
 */
package com.calneza.bss.chat;

import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatManagerTest {

    @Test
    public void voiceChatJoinsSpeaksMutesAndLeaves() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        // The player speaks loudly into the microphone.
        device.mic(12000);

        device.lua("joinVoiceCall", "{\"uid\":\"7\",\"token\":\"t\",\"channelId\":\"room1\"}");
        device.waitFor(500);
        assertTrue(VoiceChatManager.INSTANCE.getJoined());
        // A speaker needs the microphone: the player allows it.
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        device.lua("setClientRole", "{\"client\":1}");
        device.answerPermissions(true);
        List<String> answers = Cocos2dxLuaJavaBridge.CALLS.subList(before, Cocos2dxLuaJavaBridge.CALLS.size());
        assertTrue(answers.toString(), answers.toString().contains("{\"code\":0}"));
        device.waitFor(500);
        // The full call log is the failure message, so a missing vad report can be traced.
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"vad\",\"data\":1}"));

        // device.lua returns the answers to the call it makes, so the mute result is read
        // directly.
        answers = device.lua("muteRoomAudio", "{\"mute\":1}");
        assertTrue(answers.toString(), answers.toString().contains("{\"code\":0}"));
        device.lua("playbackSignalVolume", "{\"volume\":80}");
        answers = device.lua("setClientRole", "{\"client\":2}");
        device.waitFor(500);
        // After muting and the switch to role 2, a vad report with data 0 must appear.
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"vad\",\"data\":0}"));

        device.lua("leaveVoiceCall", "{}");
        device.waitFor(500);
        // Leaving takes effect after a short delay, so the wait comes before the joined flag is
        // read.
        assertTrue(!VoiceChatManager.INSTANCE.getJoined());
    }
}

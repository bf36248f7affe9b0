package com.calneza.bss.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatManagerTest {

    @Test
    public void voiceChatJoinsSpeaksMutesAndLeaves() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The player speaks loudly into the microphone.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 12000 : -12000);
                }
                return sizeInShorts;
            }
        });

        device.lua("joinVoiceCall", "{\"uid\":\"7\",\"token\":\"t\",\"channelId\":\"room1\"}");
        device.waitFor(500);
        assertTrue(VoiceChatManager.INSTANCE.getJoined());
        List<String> answers = device.lua("setClientRole", "{\"client\":1}");
        assertTrue(answers.toString(), answers.toString().contains("{\"code\":0}"));
        device.waitFor(500);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"vad\",\"data\":1}"));

        answers = device.lua("muteRoomAudio", "{\"mute\":1}");
        assertTrue(answers.toString(), answers.toString().contains("{\"code\":0}"));
        device.lua("playbackSignalVolume", "{\"volume\":80}");
        answers = device.lua("setClientRole", "{\"client\":2}");
        device.waitFor(500);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"vad\",\"data\":0}"));

        device.lua("leaveVoiceCall", "{}");
        device.waitFor(500);
        assertTrue(!VoiceChatManager.INSTANCE.getJoined());
    }
}

/*
 * Registers the game's commonFunc channel, then fires six app-side triggers and checks that each
 * becomes a typed JSON push to Lua. Pushes are read from Cocos2dxLuaJavaBridge.CALLS only past the
 * size recorded before the triggers, so traffic from opening the game is ignored.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calneza.bss.chat.VoiceEventHandler;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.driver.Device;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

import io.agora.rtc2.IRtcEngineEventHandler;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommonFuncPushTest {

    @Test
    public void commonFuncChannelPushesLoginVipIdentificationPushDataPollingAndVad() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        // The index where this test's pushes begin in CALLS.
        int before = Cocos2dxLuaJavaBridge.CALLS.size();

        EventBus.getInstance().postEvent(32);
        Intent vip = new Intent(device.top(), AppActivity.class).putExtra(AppActivity.KEY_SHOW_BUY_VIP_DIALOG, true);
        // The VIP extra reaches the running AppActivity through onNewIntent on the main thread,
        // which should give the vip_show push.
        Device.onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(device.top(), vip));
        // Status "4" from this message comes back as the identificationChange status.
        AntiAddictionController.callback.onMessage(new AntiAddictionMsg("4", "0"));
        EventMessage push = new EventMessage();
        push.setWhat(41);
        // The object string {"id":7} appears unchanged as the data of the pushData push.
        push.setObj("{\"id\":7}");
        EventBus.getInstance().postEvent(push);
        EventBus.getInstance().postEvent(24);
        IRtcEngineEventHandler.AudioVolumeInfo speaker = new IRtcEngineEventHandler.AudioVolumeInfo();
        // One speaker with vad 1 should give a vad push with data 1.
        speaker.vad = 1;
        Device.onMain(() -> new VoiceEventHandler().onAudioVolumeIndication(
                new IRtcEngineEventHandler.AudioVolumeInfo[] {speaker}, 80));
        // Some pushes arrive asynchronously, so the test waits before reading them.
        device.waitFor(300);

        String pushed;
        // CALLS is locked while copied because pushes may be appended from other threads. Copying
        // gives toString a stable list.
        synchronized (Cocos2dxLuaJavaBridge.CALLS) {
            pushed = new ArrayList<>(Cocos2dxLuaJavaBridge.CALLS.subList(before, Cocos2dxLuaJavaBridge.CALLS.size())).toString();
        }
        assertTrue(pushed, pushed.contains("{\"type\":\"login\"}"));
        assertTrue(pushed, pushed.contains("{\"type\":\"vip_show\"}"));
        assertTrue(pushed, pushed.contains("{\"type\":\"identificationChange\",\"data\":{\"status\":\"4\""));
        assertTrue(pushed, pushed.contains("{\"type\":\"pushData\",\"data\":{\"id\":7}}"));
        assertTrue(pushed, pushed.contains("{\"type\":\"updatePolling\"}"));
        assertTrue(pushed, pushed.contains("{\"type\":\"vad\",\"data\":1}"));
    }
}

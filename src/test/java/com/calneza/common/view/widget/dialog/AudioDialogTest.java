/*
 * Drives a full recording round. The game opens the recording dialog, and a clip is recorded for
 * about 2.5 s, previewed and uploaded. Lua then gets the clip's length and a local file URL. Next,
 * setRecording plays a remote clip, and Lua hears a start code and then a completion code. Device
 * times a recorded WAV by its samples, so the length shown follows how long the test waits.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioDialogTest {

    @Test
    public void recordingRecordsPreviewsAndUploadsAClipThenSetRecordingPlaysIt() throws Exception {
        Device device = new Device();
        device.signInWithWeChat();

        device.lua("recording", "{}");
        assertTrue(device.dialog() instanceof AudioDialog);
        // The app explains, asks for the microphone and storage, then records once they are allowed.
        device.tap("operation");
        device.tap("text_right");
        device.answerPermissions(true);
        // Device reads a WAV recorded for 2500 ms as about 2500 ms long, so tv_progress may show
        // it rounded down or up, which is why 2s and 3s both pass.
        device.waitFor(2500);
        device.tap("operation");
        String[] shown = new String[1];
        // The view is read on the main thread, and the one-slot array carries its text out of the
        // lambda.
        Device.onMain(() -> shown[0] = ((TextView) device.find("tv_progress")).getText().toString());
        assertTrue(shown[0], shown[0].matches("[23]s"));
        // The preview plays the clip.
        device.tap("立即试听");
        device.waitFor(500);
        device.tap("btn_upload");
        device.waitFor(1000);
        assertEquals(null, device.dialog());
        List<String> calls = Cocos2dxLuaJavaBridge.CALLS;
        String last = calls.get(calls.size() - 1);
        // The last Lua call ends with the clip's JSON, so it is parsed from its first brace. Its
        // audioTime must match the shown seconds, and its audioUrl must point at a file that
        // exists.
        JSONObject clip = new JSONObject(last.substring(last.indexOf('{')));
        assertEquals(shown[0], clip.getString("audioTime") + "s");
        assertTrue(new File(Uri.parse(clip.getString("audioUrl")).getPath()).isFile());

        // The game plays a clip: started, then completed.
        device.lua("setRecording", "{\"isPlay\":1,\"audioUrl\":\"https://style.gamevendor.example/clip.wav\"}");
        // Device gives media that is not a WAV a length of 2 s, so waiting 2.5 s lets playback
        // end; the last two Lua calls are then code 1 followed by code 2.
        device.waitFor(2500);
        assertTrue(calls.toString(), calls.get(calls.size() - 2).endsWith("{\"code\":1}"));
        assertTrue(calls.toString(), calls.get(calls.size() - 1).endsWith("{\"code\":2}"));
    }
}

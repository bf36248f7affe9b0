package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.widget.TextView;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioDialogTest {

    static int millis(DataSource source) {
        try {
            Field path = DataSource.class.getDeclaredField("dataSource");
            path.setAccessible(true);
            File file = new File(String.valueOf(path.get(source)).replaceFirst("^file://", ""));
            return file.isFile() ? (int) ((file.length() - 44) / 32) : 2000;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void recordingRecordsPreviewsAndUploadsAClipThenSetRecordingPlaysIt() throws Exception {
        Device device = new Device();
        device.signInWithWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's media player: a recorded WAV lasts as long as its samples, a clip online 2 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis(source), 0));

        device.lua("recording", "{}");
        assertTrue(device.dialog() instanceof AudioDialog);
        device.tap("operation");
        device.waitFor(2500);
        device.tap("operation");
        String[] shown = new String[1];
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
        JSONObject clip = new JSONObject(last.substring(last.indexOf('{')));
        assertEquals(shown[0], clip.getString("audioTime") + "s");
        assertTrue(new File(Uri.parse(clip.getString("audioUrl")).getPath()).isFile());

        // The game plays a clip: started, then completed.
        device.lua("setRecording", "{\"isPlay\":1,\"audioUrl\":\"https://style.gamevendor.example/clip.wav\"}");
        device.waitFor(2500);
        assertTrue(calls.toString(), calls.get(calls.size() - 2).endsWith("{\"code\":1}"));
        assertTrue(calls.toString(), calls.get(calls.size() - 1).endsWith("{\"code\":2}"));
    }
}

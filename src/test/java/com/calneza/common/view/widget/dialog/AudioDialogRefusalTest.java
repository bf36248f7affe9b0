/*
 * Checks that the recording dialog refuses a clip stopped right after it starts: uploading it
 * shows a toast and keeps the dialog open, and closing the dialog answers Lua with code 0 and an
 * empty audio URL.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioDialogRefusalTest {

    @Test
    public void aClipUnderASecondIsRefusedAndClosingAnswersNoClip() throws Exception {
        Device device = new Device();
        device.signInWithWeChat();

        device.lua("recording", "{}");
        device.tap("operation");
        device.tap("text_right");
        device.answerPermissions(true);
        device.tap("operation");
        // Clears the events seen so far, so the toast found below is one that the upload tap
        // caused.
        device.events();
        device.tap("btn_upload");
        assertTrue(device.dialog() instanceof AudioDialog);
        assertTrue(device.events().toString().contains("toast"));

        device.tap("iv_close");
        assertEquals(null, device.dialog());
        List<String> calls = Cocos2dxLuaJavaBridge.CALLS;
        assertTrue(calls.toString(), calls.get(calls.size() - 1).endsWith("{\"code\":0,\"audioUrl\":\"\"}"));
    }
}

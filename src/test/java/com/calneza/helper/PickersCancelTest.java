/*
 * Checks that the pickers called from Lua report failure in two cases, each read from the newest
 * bridge call as JSON with code -1: a province is confirmed without a typed city, and the picture
 * chooser comes back cancelled.
 */
package com.calneza.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PickersCancelTest {

    /**
     * Parses the newest recorded bridge call from its first brace, so "call 7 {"code":-1}" gives
     * {"code":-1}. An empty record or an entry with no brace throws.
     */
    private static JSONObject lastAnswer() throws Exception {
        String last = Cocos2dxLuaJavaBridge.CALLS.get(Cocos2dxLuaJavaBridge.CALLS.size() - 1);
        return new JSONObject(last.substring(last.indexOf('{')));
    }

    @Test
    public void aCancelledPickerOrAnEmptyCityAnswersFailure() throws Exception {
        Device device = new Device();
        device.openGame();

        device.lua("selectCity", "{}");
        device.tap("河北");
        device.tap("确定");
        assertEquals(-1, lastAnswer().getInt("code"));

        // Type 2 must set the multiple-pick flag on the chooser's inner intent, and cancelling
        // that still answers -1.
        device.lua("selectPicture", "{\"type\":2}");
        assertTrue(((Intent) device.outside().getParcelableExtra(Intent.EXTRA_INTENT)).getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        device.answer(Activity.RESULT_CANCELED, null);
        assertEquals(-1, lastAnswer().getInt("code"));
    }
}

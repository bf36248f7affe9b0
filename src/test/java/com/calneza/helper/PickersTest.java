/*
 * Drives the city and picture pickers from Lua and checks the answers the bridge records. Tapping
 * a city answers at once. A province needs a city typed into the dialog before 确定 is tapped. The
 * picture path serves four registered bytes through Robolectric's content resolver and expects
 * them back in the saved file.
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
public class PickersTest {

    /**
     * Parses the newest bridge call from its first brace onward, so that call must carry a JSON
     * object.
     */
    private static JSONObject lastAnswer() throws Exception {
        String last = Cocos2dxLuaJavaBridge.CALLS.get(Cocos2dxLuaJavaBridge.CALLS.size() - 1);
        return new JSONObject(last.substring(last.indexOf('{')));
    }

    @Test
    public void selectCityAndSelectPictureAnswerWhatThePlayerPicked() throws Exception {
        Device device = new Device();
        device.openGame();

        device.lua("selectCity", "{}");
        device.tap("北京");
        assertEquals("北京", lastAnswer().getString("city"));
        device.lua("selectCity", "{}");
        device.tap("河北");
        // The typed city goes into the first child of the dialog's custom frame, on the main
        // thread, before 确定 is tapped. That text is what the city field below must hold.
        Device.onMain(() -> ((EditText) ((FrameLayout) device.dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText("石家庄"));
        device.tap("确定");
        JSONObject city = lastAnswer();
        assertEquals("河北", city.getString("province"));
        assertEquals("石家庄", city.getString("city"));

        Uri picked = Uri.parse("content://media/external/images/media/42");
        byte[] image = {1, 2, 3, 4};
        // Registering the stream makes reads of this URI yield these four bytes, so a saved file
        // of length 4 shows they were copied.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));

        device.lua("selectPicture", "{\"type\":1}");
        Intent asked = device.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        device.answer(Activity.RESULT_OK, new Intent().setData(picked));
        JSONObject answer = lastAnswer();
        assertEquals(0, answer.getInt("code"));
        assertEquals(4, Files.readAllBytes(new File(answer.getString("path")).toPath()).length);
        device.lua("closeSelectPicture", "{}");
    }
}

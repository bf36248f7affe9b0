/*
 * Calls game bridge methods from Lua and reads their answers through reply. It covers log
 * parameters, an encodeParam and decodeResult round trip, a host lookup, camera permission checks,
 * and the notice-task and calendar state.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCallsTest {

    /**
     * Set at the start of the test before reply reads it.
     */
    private Device device;

    /** What the game's Lua callback got for this call. */
    private String reply(String method, String params) throws Exception {
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        device.lua(method, params);
        // Polls in 200 ms steps, for up to 5000 ms, until a new entry appears. If none arrives,
        // get(before) throws IndexOutOfBoundsException.
        for (int waited = 0; Cocos2dxLuaJavaBridge.CALLS.size() == before && waited < 5000; waited += 200) {
            device.waitFor(200);
        }
        // Strips the leading "call <number> " so only the answer text is returned.
        return Cocos2dxLuaJavaBridge.CALLS.get(before).replaceFirst("^call \\d+ ", "");
    }

    @Test
    public void gameReadsDeviceInfoCiphersLookupsAndPermissions() throws Exception {
        device = new Device();
        device.openGame();

        device.lua("setGameLeftOrRight", "{\"gameLeftOrRight\":0}");
        assertEquals(0, new JSONObject(reply("getLogParameter", "{}")).getInt("gameLeftOrRight"));

        String cipher = reply("encodeParam", "{\"act\":\"rank\",\"data\":\"{\\\"n\\\":3}\"}");
        // The cipher text goes back under the field RQXGIr. The decoded object carries act, data
        // and an added common block with lt.
        JSONObject plain = new JSONObject(reply("decodeResult", new JSONObject().put("RQXGIr", cipher).toString()));
        assertEquals("rank", plain.getString("act"));
        assertEquals(3, plain.getJSONObject("data").getInt("n"));
        assertTrue(plain.getJSONObject("common").has("lt"));

        // The looked-up address goes under a field whose name is blank in the code; "ip" keeps its default.
        assertEquals("{\"ip\":\"0.0.0.0\",\"\":\"127.0.0.1\"}", reply("getIPWithHostName", "{\"hostName\":\"activity.gamevendor.example\"}"));

        assertEquals("{\"code\":0,\"grant\":false}", reply("hasPermission", "{\"permissions\":\"android.permission.CAMERA\"}"));
        device.grant(Manifest.permission.CAMERA);
        assertEquals("{\"code\":0,\"grant\":true}", reply("hasPermission", "{\"permissions\":\"android.permission.CAMERA\"}"));
        // Without a permissions field the answer is code -1 with grant false.
        assertEquals("{\"code\":-1,\"grant\":false}", reply("hasPermission", "{}"));

        assertEquals("{\"openSuccess\":1}", reply("getIsOpenNoticeTask", "{}"));
        // openNoticeTask answers only after device.answer(0, null), so the test clears CALLS and
        // searches it instead of using reply.
        Cocos2dxLuaJavaBridge.CALLS.clear();
        device.lua("openNoticeTask", "{}");
        device.answer(0, null);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"openSuccess\":1}"));
        assertEquals("{\"openSuccess\":0}", reply("hasCalendar", "{}"));
    }
}

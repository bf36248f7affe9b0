/*
 * Parses the stored JSON string and passes it to the shared audio player's playSound. A malformed
 * string or any failure during playback is caught and swallowed, so nothing plays.
 */
package com.calneza.bss.content.activity;

import com.calneza.bss.nativeh5.dsbridge.AudioPlayer;

import org.json.JSONObject;

final class DsBridgeSuccessTask implements Runnable {

    final String json;

    DsBridgeSuccessTask(String json) {
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(this.json);
            AudioPlayer.getInstance(AppActivity.mThis).playSound(object);
        } catch (Exception e) {

        }
    }
}

/*
 * Parses the stored JSON string and passes it to the shared audio player's playMusicFromParams. A
 * malformed string or any failure during playback is caught and swallowed, so nothing plays.
 */
package com.calneza.bss.content.activity;

import com.calneza.bss.nativeh5.dsbridge.AudioPlayer;

import org.json.JSONObject;

final class DsBridgeErrorTask implements Runnable {

    final String json;

    DsBridgeErrorTask(String json) {
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(this.json);
            AudioPlayer.getInstance(AppActivity.mThis).playMusicFromParams(object);
        } catch (Exception e) {

        }
    }
}

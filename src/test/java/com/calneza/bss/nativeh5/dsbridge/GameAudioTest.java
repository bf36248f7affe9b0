/*
 * Exercises audio and vibration the way the game's Lua reaches them. Static calls start music and
 * a sound effect from two files in the app's files directory, change volumes, mute and unmute. The
 * checks read the AudioPlayer singleton on the main thread. Sending the app home drops the music
 * player, and returning brings it back after the splash. The last part maps vibration calls to
 * buzz patterns and lengths.
 */
package com.calneza.bss.nativeh5.dsbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GameAudioTest {

    @Test
    public void gamePlaysMusicAndEffectsSetsVolumesAndVibrates() throws Exception {
        Device device = new Device();
        device.openGame();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        String music = new File(dir, "bgm.mp3").getPath();
        String effect = new File(dir, "eat.ogg").getPath();
        // Both paths must name existing files before playMusic and playAudio run, so each is
        // written with 16 zero bytes first.
        Files.write(new File(music).toPath(), new byte[16]);
        Files.write(new File(effect).toPath(), new byte[16]);

        // As the game's Lua calls AppActivity's static methods.
        device.callStatic("playMusic", "{\"params\":{\"path\":\"" + music + "\"}}");
        device.callStatic("playAudio", "{\"params\":{\"path\":\"" + effect + "\"}}");
        // Passing null depends on the instance the calls above already created.
        AudioPlayer player = AudioPlayer.getInstance(null);
        // Player fields are read inside Device.onMain so the checks run on the main thread, where
        // playback state changes.
        Device.onMain(() -> assertTrue(player.musicPlayer.isPlaying()));
        Device.onMain(() -> assertTrue(shadowOf(player.soundPool).wasPathPlayed(effect)));
        device.callStatic("setMusicVolume", "0.3");
        Device.onMain(() -> assertEquals(0.3f, shadowOf(player.musicPlayer).getLeftVolume(), 0.001f));
        device.callStatic("setAudioVolume", "0.5");
        device.callStatic("setVolume", "false");
        // Muting with setVolume false leaves musicPlayer null rather than paused. setVolume true
        // builds it again and plays.
        Device.onMain(() -> assertTrue(player.musicPlayer == null));
        device.callStatic("setVolume", "true");
        Device.onMain(() -> assertTrue(player.musicPlayer.isPlaying()));
        device.home();
        Device.onMain(() -> assertTrue(player.musicPlayer == null));
        device.returnToApp();
        // The warm re-splash plays before the game is back.
        device.waitFor(3100);
        Device.onMain(() -> assertTrue(player.musicPlayer.isPlaying()));

        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        device.callStatic("VibratstrengthorOneShot", "{\"strength\":4}");
        // A pattern is a wait then a buzz: strength 4 gives 10 ms then 60 ms, strength 5 gives 10
        // ms then 90 ms, and showVibrator gives a single 30 ms buzz.
        assertArrayEquals(new long[] {10, 60}, shadowOf(vibrator).getPattern());
        device.lua("VibratorOneShot", "{\"strength\":5}");
        assertArrayEquals(new long[] {10, 90}, shadowOf(vibrator).getPattern());
        device.lua("showVibrator", "{}");
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }
}

package com.calneza.bss.nativeh5.dsbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
        Files.write(new File(music).toPath(), new byte[16]);
        Files.write(new File(effect).toPath(), new byte[16]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music), new ShadowMediaPlayer.MediaInfo(60000, 0));

        // As the game's Lua calls AppActivity's static methods.
        AppActivity.playMusic("{\"params\":{\"path\":\"" + music + "\"}}");
        AppActivity.playAudio("{\"params\":{\"path\":\"" + effect + "\"}}");
        device.settle();
        AudioPlayer player = AudioPlayer.getInstance(null);
        Device.onMain(() -> {
            assertTrue(player.musicPlayer.isPlaying());
            assertTrue(shadowOf(player.soundPool).wasPathPlayed(effect));
            AppActivity.setMusicVolume(0.3f);
            assertEquals(0.3f, shadowOf(player.musicPlayer).getLeftVolume(), 0.001f);
            AppActivity.setAudioVolume(0.5f);
            AppActivity.setVolume(false);
            assertTrue(player.musicPlayer == null);
            AppActivity.setVolume(true);
            assertTrue(player.musicPlayer.isPlaying());
        });
        device.home();
        Device.onMain(() -> assertTrue(player.musicPlayer == null));
        device.returnToApp();
        // The warm re-splash plays before the game is back.
        device.waitFor(3100);
        Device.onMain(() -> assertTrue(player.musicPlayer.isPlaying()));

        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        Device.onMain(() -> AppActivity.VibratstrengthorOneShot("{\"strength\":4}"));
        assertArrayEquals(new long[] {10, 60}, shadowOf(vibrator).getPattern());
        device.lua("VibratorOneShot", "{\"strength\":5}");
        assertArrayEquals(new long[] {10, 90}, shadowOf(vibrator).getPattern());
        device.lua("showVibrator", "{}");
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }
}

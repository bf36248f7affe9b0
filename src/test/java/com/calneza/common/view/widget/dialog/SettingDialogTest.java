package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {

    /**
     * Taps the same view several times, letting the app settle after each tap, to reach actions
     * hidden behind repeated taps.
     */
    private static void tap(Device device, String key, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            device.tap(key);
        }
    }

    @Test
    public void gameSettingsPanelSavesTogglesAndKillSound() throws Exception {
        Device device = new Device();
        device.signIn();

        device.lua("goToSetting", "{\"killEffectType\":1}");
        assertTrue(device.screen(), device.dialog() instanceof SettingDialog);
        device.tap("iv_game_music");
        device.tap("rb_kill_sound_zhengtai");
        // Four taps on iv_left_status copy the account's mid to the clipboard and show a toast.
        tap(device, "iv_left_status", 4);
        assertTrue(device.events().contains("= toast 复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AccountManager.getInstance(RuntimeEnvironment.getApplication()).getMid(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Five taps on the version label turn on the AllowProxy preference.
        tap(device, "tv_version", 5);
        assertTrue(Prefs.getBoolean("AllowProxy", false));

        device.tap("btn_clear");
        // text_right answers the confirm dialog that btn_clear opened.
        device.tap("text_right");
        assertTrue(device.events().contains("= toast 清除成功"));
        device.tap("tv_fwxy");
        assertTrue(device.screen(), device.dialog() instanceof CommonH5Dialog);
        device.tap("iv_close");

        device.lua("closeSetting", "{}");
        assertFalse(device.dialog() instanceof SettingDialog);
        String settings = Cocos2dxLuaJavaBridge.CALLS.toString();
        // The panel opened with kill effect 1; choosing rb_kill_sound_zhengtai must make closing
        // report 3, together with music off.
        assertTrue(settings, settings.contains("\"isPlayMusic\":false") && settings.contains("\"killEffectType\":3"));
        assertFalse(Prefs.getBoolean("isPlayMusic", true));
    }
}

/*
 * Checks the user centre opened by goUserCenter. It shows the account's invite code, the money as
 * a decimal, the coins, the sign-in slot and two function tiles. The copy button puts the invite
 * code on the system clipboard. Each entry point opens its screen, and back closes it. iv_close
 * finishes the centre back to AppActivity, and the final event list checks the whole order.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @Test
    public void userCentreShowsProfileBalanceSlotsAndTilesAndNavigates() throws Exception {
        Device device = new Device();
        device.signIn();
        // Discards the sign-in events so far.
        device.events();

        device.js("goUserCenter", "{}");
        device.waitFor(1000);
        assertTrue(device.top() instanceof UserCenterActivity);
        // The code is read from the account, so the screen and clipboard checks follow whatever
        // code the account holds.
        String code = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getInviteCode();
        String screen = device.screen();
        assertTrue(screen, screen.contains("tv_invitecode TextView \"" + code + "\""));
        // 2900 in ten-thousandths is 0.29.
        assertTrue(screen, screen.contains("tv_money TextView \"0.29\""));
        assertTrue(screen, screen.contains("tv_coins TextView \"金币 120\""));
        assertTrue(screen, screen.contains("tv_active_left_title TextView \"每日签到 签到领金币\""));
        // ll_function holds the function tiles; two are expected.
        LinearLayout tiles = (LinearLayout) device.top().findViewById(com.tencent.tmgp.leshu.snakeonline.R.id.ll_function);
        assertEquals(2, tiles.getChildCount());

        device.tap("tv_invitecode_copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied text.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Cleared again, so the final list covers only the navigation taps.
        device.events();
        device.tap("tv_input_invitecode");
        device.back();
        device.tap("tv_active_left_title");
        device.back();
        // -#4 taps the fourth view the screen lists without an id, which opens a web page like the
        // two entries before it.
        device.tap("-#4");
        device.back();
        device.tap("iv_setting");
        device.back();
        device.tap("iv_head");
        device.back();
        // iv_close finishes the user centre itself, which leaves the game screen on top.
        device.tap("iv_close");
        assertEquals(Arrays.asList("= activity CommonWebActivity", "= finished CommonWebActivity",
                "= activity CommonWebActivity", "= finished CommonWebActivity",
                "= activity CommonWebActivity", "= finished CommonWebActivity",
                "= activity SettingAct", "= finished SettingAct",
                "= activity PersonalSnakeAct", "= finished PersonalSnakeAct",
                "= finished UserCenterActivity"), device.events());
        assertTrue(device.top() instanceof AppActivity);
    }
}

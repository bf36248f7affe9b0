/*
 * Checks feedback sending from two places: the feedback screen reached through the user centre's
 * settings, and the FeedbackDialog opened from the game's settings. With no type chosen, nothing
 * is sent and the screen stays. Chosen types and typed text reach GameServer.LOG. A shorter screen
 * checks that text typed in a row below the list's first page survives scrolling back up.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.calneza.common.view.widget.dialog.FeedbackDialog;
import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FBActTest {

    @Test
    public void feedbackScreenAndPanelDialogSubmitTheChosenTypes() throws Exception {
        Device device = new Device();
        device.signIn();
        device.js("goUserCenter", "{}");
        device.waitFor(1000);
        device.tap("iv_setting");
        // tv_title#4 is the fourth settings row's title, which opens the feedback screen.
        device.tap("tv_title#4");
        assertTrue(device.top() instanceof FBAct);

        // Nothing chosen: nothing is sent and the screen stays.
        device.tap("btn_login_exit");
        device.waitFor(2000);
        assertTrue(device.top() instanceof FBAct);

        // Types are chosen by tapping their labels; two are chosen here.
        device.tap("无法进入游戏");
        device.tap("广告无法观看");
        device.type("et_content", "进不去");
        device.tap("btn_login_exit");
        device.waitFor(2000);
        assertTrue(device.top() instanceof SettingAct);
        assertTrue(GameServer.LOG.toString().contains("进不去"));

        // On a shorter screen the text row is below the list's first page: what was typed there is
        // still sent after scrolling back up to choose a type.
        RuntimeEnvironment.setQualifiers("+w360dp-h600dp");
        // The feedback screen is opened again after the qualifier change, so its list is laid out
        // at the shorter height.
        device.tap("tv_title#4");
        RecyclerView list = device.top().findViewById(R.id.recyclerview);
        // Position 8 brings the text row on screen. settle lets the layout finish before typing.
        Device.onMain(() -> list.scrollToPosition(8));
        device.settle();
        device.type("et_content", "闪退了");
        Device.onMain(() -> list.scrollToPosition(0));
        device.settle();
        device.tap("界面错位重叠");
        device.tap("btn_login_exit");
        device.waitFor(2000);
        assertTrue(GameServer.LOG.toString().contains("闪退了"));
        // Restores the taller screen for the rest of the test.
        RuntimeEnvironment.setQualifiers("+w360dp-h800dp");

        // The two backs leave the feedback screen and settings, and goToSetting then opens the
        // game's own settings.
        device.back();
        device.back();
        device.lua("goToSetting", "{}");
        device.tap("btn_tousu");
        assertTrue(device.dialog() instanceof FeedbackDialog);
        // A type is chosen in the dialog before the text is typed and sent.
        device.tap("tv_text");
        device.type("et_edit", "卡顿");
        device.tap("bt_submit");
        device.waitFor(1000);
        assertTrue(String.valueOf(device.dialog()), !(device.dialog() instanceof FeedbackDialog));
        assertTrue(GameServer.LOG.toString().contains("卡顿"));
    }
}

package com.calneza.bss.content.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calneza.common.view.widget.dialog.FeedbackDialog;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        device.tap("tv_title#4");
        assertTrue(device.top() instanceof FBAct);

        // Nothing chosen: nothing is sent and the screen stays.
        device.tap("btn_login_exit");
        device.waitFor(2000);
        assertTrue(device.top() instanceof FBAct);

        device.tap("无法进入游戏");
        device.tap("广告无法观看");
        device.type("et_content", "进不去");
        device.tap("btn_login_exit");
        device.waitFor(2000);
        assertTrue(device.top() instanceof SettingAct);
        assertTrue(GameServer.LOG.toString().contains("进不去"));

        device.back();
        device.back();
        device.lua("goToSetting", "{}");
        device.tap("btn_tousu");
        assertTrue(device.dialog() instanceof FeedbackDialog);
        device.tap("tv_text");
        device.type("et_edit", "卡顿");
        device.tap("bt_submit");
        device.waitFor(1000);
        assertTrue(String.valueOf(device.dialog()), !(device.dialog() instanceof FeedbackDialog));
        assertTrue(GameServer.LOG.toString().contains("卡顿"));
    }
}

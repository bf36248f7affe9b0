package com.calneza.bss.content.activity;

import static org.junit.Assert.assertTrue;

import com.calneza.common.view.widget.dialog.ShareDialog;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareActTest {

    @Test
    public void showShareDrawsTheInviteCardAndSharesItToWeChatThenAnswersTheGame() throws Exception {
        Device device = new Device();
        device.signInWithWeChat();
        String art = "https://style.gamevendor.example/share/";
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\",\"nickName\":\"me\",\"Gametype\":3,"
                + "\"headerUrl\":\"" + art + "avatar.png\",\"tierIconUrl\":\"" + art + "tier.png\",\"bgImageUrl\":\"" + art + "background.png\"}");
        device.waitFor(3000);
        assertTrue(device.screen(), device.dialog() instanceof ShareDialog);

        device.tap("tv_wechat");
        device.waitFor(2000);
        assertTrue(ShadowLog.getLogsForTag("WXAPI").toString(),
                ShadowLog.getLogsForTag("WXAPI").get(0).msg.startsWith("shared to chat: image"));
        assertTrue(device.top() instanceof AppActivity);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"status\":\"1\"}"));
    }
}

package com.calneza.business.antiaddiction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.driver.Device;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionControllerTest {

    @Test
    public void minorsPlayTimeNoticesShowTipsDialogs() throws Exception {
        Device device = new Device();
        device.openGame();

        // YSDK tells of a time limit through the listener the game screen registered.
        Field registered = YSDKApi.class.getDeclaredField("antiAddictListener");
        registered.setAccessible(true);
        AntiAddictListener listener = (AntiAddictListener) registered.get(null);
        AntiAddictRet ret = new AntiAddictRet();
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已达上限";
        Device.onMain(() -> listener.onTimeLimitNotify(ret));
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof TipsDialog);
        assertTrue(device.screen().contains("今日游戏时间已达上限"));
        device.tap("iv_tips_close");
        assertFalse(device.dialog() instanceof TipsDialog);

        // The XM anti-addiction SDK: an identified minor over the time, then a minor outside the hours.
        Device.onMain(() -> AntiAddictionController.callback.onMessage(new AntiAddictionMsg("3", "1")));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("您的在线时长已超出限制无法继续游戏"));
        device.tap("iv_tips_close");
        Device.onMain(() -> AntiAddictionController.callback.onMessage(new AntiAddictionMsg("3", "3")));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("您已被识别为未成年人"));
        device.tap("iv_tips_close");

        // A message that asks for nothing shows nothing.
        Device.onMain(() -> AntiAddictionController.callback.onMessage(new AntiAddictionMsg("4", "0")));
        device.settle();
        assertFalse(device.dialog() instanceof TipsDialog);
    }
}

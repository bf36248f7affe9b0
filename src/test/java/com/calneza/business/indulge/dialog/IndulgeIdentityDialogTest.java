/*
 * Exercises real-name identification through the game's Lua calls and the settings screen.
 * openAgeBox shows the age notice, and with no identity the getIdentifyInfo answer ends in an
 * empty object. After the SDK callback reports an unidentified player, an identification request
 * opens the vertical identity dialog. A submission there sets status "1" but leaves the dialog
 * open, and closing it reports "支付失败" (payment failed) to the game. From settings a submission
 * sets status "4". toIdentification then answers status "3" and sets overTime to "3".
 */
package com.calneza.business.indulge.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.content.activity.SettingAct;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.driver.Device;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndulgeIdentityDialogTest {

    /**
     * Returns the final answer of a Lua call, where the reply to the game is found; the list must
     * not be empty.
     */
    private static String last(List<String> answers) {
        return answers.get(answers.size() - 1);
    }

    @Test
    public void realNameIdentificationFromTheGameAndTheSettingsScreen() throws Exception {
        Device device = new Device();
        device.openGame();

        device.lua("openAgeBox", "{}");
        assertTrue(device.screen(), device.dialog() instanceof TipsDialog);
        assertTrue(device.screen().contains("适龄提示说明"));
        device.tap("iv_tips_close");
        assertTrue(last(device.lua("getIdentifyInfo", "{}")).endsWith("{}"));

        // The anti-addiction SDK reports an unidentified player.
        Device.onMain(() -> AntiAddictionController.callback.onMessage(new AntiAddictionMsg("1", "0")));
        device.lua("identification", "{\"productId\":1}");
        assertTrue(device.screen(), device.dialog() instanceof VerticalIndulgeIdentityDialog);
        device.type("et_identity_name", "张三");
        device.type("et_identity_id_card", "110101199001011230");
        device.tap("tv_identity_submit");
        assertTrue(device.dialog() instanceof VerticalIndulgeIdentityDialog);
        List<String> answers = device.lua("getIdentifyInfo", "{}");
        assertTrue(answers.toString(), last(answers).contains("\"status\":\"1\""));

        // Closing it unverified refuses the purchase that asked for it.
        device.tap("iv_identity_close");
        assertFalse(device.dialog() instanceof VerticalIndulgeIdentityDialog);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("支付失败"));

        // The settings screen's real-name row opens the same check, which cannot be closed there.
        device.js("goUserCenter", "{}");
        device.tap("iv_setting");
        assertTrue(device.top() instanceof SettingAct);
        device.tap("前往实名认证");
        assertTrue(device.screen(), device.dialog() instanceof VerticalIndulgeIdentityDialog);
        device.type("et_identity_name", "张三");
        device.type("et_identity_id_card", "110101199001011237");
        device.tap("tv_identity_submit");
        // The verified status matches none of the first commit's blank status tests: it stays open.
        assertTrue(device.screen(), device.dialog() instanceof VerticalIndulgeIdentityDialog);
        assertEquals("4", AntiAddictionController.getInstance().getMessage().getStatus());

        // The dialog is dismissed directly, then two backs leave settings and the user centre
        // before the next Lua call.
        Device.onMain(() -> device.dialog().dismiss());
        device.back();
        device.back();
        answers = device.lua("toIdentification", "{\"name\":\"李四\",\"IdCard\":\"11010120160601123X\"}");
        assertTrue(answers.toString(), last(answers).contains("\"status\":\"3\""));
        assertTrue(last(device.lua("getIdentifyInfo", "{}")).contains("\"overTime\":\"3\""));
    }
}

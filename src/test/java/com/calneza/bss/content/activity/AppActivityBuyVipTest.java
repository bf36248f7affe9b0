/*
 * Checks the VIP tip on a reward-video ad. The player is marked non-VIP with the VIP entrance
 * shown, and showRewardVideo then opens an AdActivity. Its decor view holds a view tagged
 * look_ad_video_tips. Clicking that view returns to AppActivity and sends vip_show to the game. A
 * buyVipFinishCallback with chargeStatus 1 then finishes the ad and reports it as played.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.AdActivity;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AppActivityBuyVipTest {

    @Test
    public void vipTipOnAnAdScreenOpensTheVipOfferAndAPurchaseEndsTheAd() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        device.lua("changeVipState", "{\"isVip\":false,\"showVipEntrance\":true}");
        device.lua("showRewardVideo", "{\"gameType\":\"revive\"}");

        device.waitFor(500);
        Activity ad = device.top();
        assertTrue(ad instanceof AdActivity);
        // The one-element array lets the lambda, run on the main thread, hand the found view back
        // to the test.
        View[] tip = new View[1];
        Device.onMain(() -> tip[0] = ad.getWindow().getDecorView().findViewWithTag("look_ad_video_tips"));
        // The screen dump is the failure message, showing what was on screen if the tip is
        // missing.
        assertNotNull(device.screen(), tip[0]);

        // Only the calls made after this point are searched for vip_show.
        int before = Cocos2dxLuaJavaBridge.CALLS.size();
        Device.onMain(tip[0]::performClick);
        device.settle();
        assertTrue(device.top() instanceof AppActivity);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.subList(before, Cocos2dxLuaJavaBridge.CALLS.size()).toString()
                .contains("{\"type\":\"vip_show\"}"));

        device.lua("buyVipFinishCallback", "{\"chargeStatus\":\"1\"}");
        assertTrue(ad.isFinishing());
        // After the purchase, the game receives the ad-played-successfully message.
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("广告播放成功"));
    }
}

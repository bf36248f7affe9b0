/*
 * Plays one reward video from Lua, taps the ad and closes it after the video ends, then keeps the
 * sdkbatch reports for the rewardvideonormal page from the server log. It expects request, return,
 * show and click events among them, all tagged with the topon log type and the vid1 game type.
 */
package com.dortetix.ads.behavior.impl;

import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TopOnReporterTest {

    @Test
    public void aRewardAdsRequestReturnShowAndClickReachTheAdLog() throws Exception {
        Device device = new Device();
        device.openGame();
        // Clearing the log first keeps reports sent at startup out of the filter.
        GameServer.LOG.clear();
        device.lua("showRewardVideo", "{\"gameType\":\"vid1\",\"scenario\":\"s1\"}");
        device.tap("广告");
        // 3200 ms outlasts the placeholder's 3000 ms play time, after which the close button
        // appears.
        device.waitFor(3200);
        device.tap("关闭");

        List<String> reports = GameServer.LOG.stream()
                .filter(line -> line.contains("/topOnLog/sdkbatch") && line.contains("\"pagetype\":\"rewardvideonormal\""))
                .collect(Collectors.toList());
        String all = reports.toString();
        assertTrue(all, reports.stream().anyMatch(line -> line.contains("{\"sdkrequest\":") && line.contains("\"requests\":\"1\"")));
        assertTrue(all, reports.stream().anyMatch(line -> line.contains("{\"sdkreturn\":") && line.contains("\"returns\":\"1\"")));
        assertTrue(all, reports.stream().anyMatch(line -> line.contains("{\"sdkshow\":")));
        assertTrue(all, reports.stream().anyMatch(line -> line.contains("{\"sdkclick\":")));
        assertTrue(all, reports.stream().allMatch(line -> line.contains("\"logtype\":\"topon\"") && line.contains("\"gametype\":\"vid1\"")));
    }
}

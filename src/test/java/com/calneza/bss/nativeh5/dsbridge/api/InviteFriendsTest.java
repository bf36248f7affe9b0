package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.business.ApiUrls;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void weichatFriendsOpensTheInvitePageAndToWxOpensWeChat() throws Exception {
        Device device = new Device();
        device.openGame();
        device.installApp("com.tencent.mm");

        device.lua("weichatFriends", "{}");
        assertTrue(device.events().toString(), device.top().getIntent().toUri(0).contains(ApiUrls.inviteHtmlUrl));

        device.back();
        device.lua("toWX", "{\"id\":\"gh_1\",\"original_id\":\"gh_1\",\"url\":\"\"}");
        assertEquals("com.tencent.mm", device.outside().getComponent().getPackageName());
    }
}

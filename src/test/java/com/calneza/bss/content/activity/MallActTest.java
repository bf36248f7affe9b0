/*
 * Checks the exchange mall. Opened by toExchangeMall, it lists the balance row, the gold-exchange
 * header and goods with their prices. A pull on the SwipeRefreshLayout reloads and leaves the
 * spinner stopped. The second wallet tile of the user centre opens the same mall.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;

import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MallActTest {

    @Test
    public void mallShowsBalanceRowAndGoodsGridRefreshesOnPullAndOpensFromTheUserCentreTile() throws Exception {
        Device device = new Device();
        device.signIn();

        device.js("toExchangeMall", "{}");
        device.waitFor(1000);
        assertTrue(device.top() instanceof MallAct);
        String screen = device.screen();
        assertTrue(screen, screen.contains("tv_title TextView \"我的猪币 --\""));
        assertTrue(screen, screen.contains("tv_title TextView \"金币兑换\""));
        assertTrue(screen, screen.contains("tv_title TextView \"皮肤碎片 500猪币\""));
        assertTrue(screen, screen.contains("tv_title TextView \"复活卡 800猪币\""));

        // The layout is kept so the test can check that the refresh indicator has stopped after
        // the reload.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) device.top().findViewById(R.id.swiperefreshlayout);
        device.pull("swiperefreshlayout");
        device.waitFor(1000);
        assertFalse(refresh.isRefreshing());
        assertTrue(device.screen().contains("皮肤碎片 500猪币"));

        device.tap("tv_left");
        // Discards events so far, so the final list starts with the user centre opening.
        device.events();
        device.js("goUserCenter", "{}");
        device.waitFor(1000);
        // The wallet tiles have neither id nor text: the second one is the fifth view the screen lists without an id.
        device.tap("-#5");
        device.waitFor(500);
        // The user centre and then the mall open, with no other screen between them.
        assertEquals(Arrays.asList("= activity UserCenterActivity", "= activity MallAct"), device.events());
        assertTrue(device.screen().contains("复活卡 800猪币"));
    }
}

/*
 * Signs in and asks the game bridge to pay for product 1. The server should create an order whose
 * id is SO followed by digits, reported with result 2. doPay without a productId answers at once
 * with order id -1, and product 99 ends in a 商品不存在 toast.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CocosApiPayTest {

    @Test
    public void purchaseOrdersOnTheServerAndMidasAnswersUnpaid() throws Exception {
        Device device = new Device();
        device.signIn();

        List<String> answers = device.lua("pay", "{\"productId\":1}");
        device.waitFor(1000);
        // The pay answer can come later through Cocos2dxLuaJavaBridge.CALLS, so those entries are
        // added to the direct answers before matching.
        answers.addAll(Cocos2dxLuaJavaBridge.CALLS);
        assertTrue(answers.toString(), answers.toString().matches("(?s).*\\{\"result\":2,\"orderId\":\"SO\\d+\"\\}.*"));

        // No product: answered at once; a product the server does not sell: refused by it.
        answers = device.lua("doPay", "{}");
        assertTrue(answers.toString(), answers.get(answers.size() - 1).endsWith("{\"result\":2,\"orderId\":\"-1\"}"));
        answers = device.lua("doPay", "{\"productId\":99}");
        device.waitFor(500);
        assertTrue(device.events().contains("= toast 商品不存在"));
    }
}

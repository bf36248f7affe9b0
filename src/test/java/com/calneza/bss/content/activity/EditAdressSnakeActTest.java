/*
 * Checks the address editor opened from a web page. Type 2 with an order JSON shows the tip and
 * fills the fields from the order. Saving with a blank name keeps the screen and toasts, while a
 * filled form saves and closes. Opened again without an order, a new address is typed and saved.
 * GameServer.LOG must then hold both saved addresses, and the final event list fixes the order of
 * screens and toasts.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class EditAdressSnakeActTest {

    @Test
    public void editAddressFromAPageFillsTheOrderSavesItAndExchangesWithANewAddress() throws Exception {
        Device device = new Device();
        device.signIn();
        // Discards the sign-in events, so the final list starts with the editor opening.
        device.events();

        // The order is a JSON string nested inside params, hence the doubled escaping.
        device.js("goToViewAdressEdit", "{\"params\":{\"type\":2,\"tips\":\"请核对收货地址\",\"order\":"
                + "\"{\\\"id\\\":7,\\\"real_name\\\":\\\"张三\\\",\\\"mobile\\\":\\\"13800000000\\\","
                + "\\\"region\\\":\\\"北京市\\\",\\\"address\\\":\\\"长安街1号\\\"}\"}}");
        assertTrue(device.top() instanceof EditAdressSnakeAct);
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"请核对收货地址\"") && screen.contains("et_name EditText \"张三\"")
                && screen.contains("et_address EditText \"长安街1号\""));

        // A blank name is rejected: the screen stays and the fill-in-all-fields toast is shown.
        device.type("et_name", "");
        device.tap("btn_save");
        device.waitFor(500);
        assertTrue(device.top() instanceof EditAdressSnakeAct);
        device.type("et_name", "李四");
        device.tap("btn_save");
        device.waitFor(1000);

        // An empty tip and no order leave the fields empty for fresh input.
        device.js("goToViewAdressEdit", "{\"params\":{\"type\":2,\"tips\":\"\"}}");
        device.type("et_name", "王五");
        device.type("et_mobile", "13900000000");
        device.type("et_region", "上海市");
        device.type("et_address", "南京路2号");
        device.tap("btn_save");
        device.waitFor(1000);
        assertTrue(device.top() instanceof AppActivity);
        assertTrue(GameServer.LOG.toString().contains("李四"));
        assertTrue(GameServer.LOG.toString().contains("南京路2号"));
        // The success toast's text is blank in the code.
        assertEquals(Arrays.asList("= activity EditAdressSnakeAct", "= toast 请填写完整的收货信息",
                "= finished EditAdressSnakeAct", "= toast ", "= activity EditAdressSnakeAct",
                "= finished EditAdressSnakeAct", "= toast "), device.events());
    }
}

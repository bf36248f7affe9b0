/*
 * Checks changing a bound phone. A first number is bound through the bind dialog. Tapping the
 * phone button again opens the change dialog, prefilled with that number. The old number's SMS
 * code is required before the dialog clears the field and asks for a new number. The new number's
 * code then binds it and closes the change dialog.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeBindDialogTest {

    private static final String OLD_PHONE = "13800138001";
    private static final String NEW_PHONE = "13900139002";

    @Test
    public void changeBoundPhoneChecksTheOldPhoneFirstThenBindsTheNewOne() throws Exception {
        Device device = new Device();
        device.signIn();
        AccountManager account = AccountManager.getInstance(AppState.getContext());
        device.lua("bindAccount", "{}");
        device.tap("tv_phone");
        device.type("edit_phone", OLD_PHONE);
        device.tap("tv_get_identifyCode");
        device.type("edit_identifyCode", device.smsCode(OLD_PHONE));
        device.tap("btn_sure");
        // The bind closes the dialog, so it is reopened to reach the change flow.
        device.waitFor(500);

        device.lua("bindAccount", "{}");
        device.tap("tv_phone");
        assertTrue(device.dialog() instanceof ChangeBindDialog);
        assertEquals(OLD_PHONE, text(device, "edit_phone"));
        device.tap("tv_get_identifyCode");
        String code = device.smsCode(OLD_PHONE);
        // The wrong code is derived from the real one: any real code other than 000000 gets
        // 000000, and 000000 gets 000001, so the two never match.
        device.type("edit_identifyCode", code.equals("000000") ? "000001" : "000000");
        device.tap("btn_sure");
        // After a wrong code the tip stays on the old-number stage, so the flow has not moved on.
        assertEquals("请输入原手机号", text(device, "tv_tip"));
        device.type("edit_identifyCode", code);
        device.tap("btn_sure");
        assertEquals("请输入新手机号", text(device, "tv_tip"));
        // Passing the first stage empties the phone field, ready for the new number.
        assertEquals("", text(device, "edit_phone"));

        device.type("edit_phone", NEW_PHONE);
        device.tap("tv_get_identifyCode");
        device.type("edit_identifyCode", device.smsCode(NEW_PHONE));
        device.tap("btn_sure");
        device.waitFor(500);
        assertEquals(NEW_PHONE, account.getMobile());
        assertTrue(!(device.dialog() instanceof ChangeBindDialog));
    }

    /**
     * find must run on the main thread; the one-slot array carries the label's text back to the
     * test.
     */
    private static String text(Device device, String id) throws Exception {
        String[] text = new String[1];
        Device.onMain(() -> text[0] = ((TextView) device.find(id)).getText().toString());
        return text[0];
    }
}

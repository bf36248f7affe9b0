/*
 * Checks that unbinding QQ, the account's only way to sign in, asks first and is then refused.
 * Cancelling leaves the binding in place. Confirming still keeps the binding, the login, the
 * unbind label and the open bind dialog.
 */
package com.calneza.common.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindAccountUnbindTest {

    @Test
    public void unbindAsksFirstAndTheOnlySignInStaysBound() throws Exception {
        Device device = new Device();
        device.signIn();
        AccountManager account = AccountManager.getInstance(AppState.getContext());

        device.lua("bindAccount", "{}");
        device.tap("tv_qq");
        assertEquals("确定解绑当前QQ号吗?", text(device, "text_title"));
        // Cancelling closes only the confirm dialog, so the bind dialog is again the topmost one
        // showing.
        device.tap("取消");
        assertTrue(device.dialog() instanceof BindAccountDialog);
        assertNotNull(account.getLoginInfo(3));

        // The server keeps the account's last way to sign in.
        device.tap("tv_qq");
        device.tap("确定");
        device.waitFor(500);
        assertNotNull(account.getLoginInfo(3));
        assertTrue(account.isLoggedIn());
        assertEquals("解绑", text(device, "tv_qq"));
        assertTrue(device.dialog() instanceof BindAccountDialog);
    }

    /**
     * Reads a TextView's text on the main thread, where find must run, and carries it out in a
     * one-slot array.
     */
    private static String text(Device device, String id) throws Exception {
        String[] text = new String[1];
        Device.onMain(() -> text[0] = ((TextView) device.find(id)).getText().toString());
        return text[0];
    }
}

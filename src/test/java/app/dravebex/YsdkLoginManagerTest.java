/*
 * Drives the game's sign-in prompt under Robolectric. The Lua commonFunc call brings up the
 * full-screen login dialog. A QQ tap made before the agreement is accepted only shows a toast.
 * After ll_bottom is tapped, the same QQ tap signs the player in. Later checks read the shared
 * AccountManager singleton and the bridge's recorded CALLS, so ll_bottom must be tapped before the
 * QQ button.
 */
package app.dravebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.login.view.activity.LoginFullScreenDialog;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.AppState;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YsdkLoginManagerTest {

    @Test
    public void signInPromptLogsInWithQqAndTellsTheGame() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        assertTrue(device.dialog() instanceof LoginFullScreenDialog);

        device.tap("iv_login_qq");
        // Without the agreement the tap gives only the toast asking to accept it first, and no
        // account is stored.
        assertTrue(device.events().contains("= toast 请先同意协议"));
        assertFalse(AccountManager.getInstance(AppState.getContext()).isLoggedIn());

        // ll_bottom accepts the agreement. The wait after the second QQ tap gives the login time
        // to finish before the account is read.
        device.tap("ll_bottom");
        device.tap("iv_login_qq");
        device.waitFor(1000);
        assertTrue(AccountManager.getInstance(AppState.getContext()).isLoggedIn());
        // The QQ button leaves getCurPlatform at 3, while the WeChat button in SettingActTest
        // leaves it at 2.
        assertEquals(3, AccountManager.getInstance(AppState.getContext()).getCurPlatform());
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"login\"}"));
        assertFalse(device.dialog() instanceof LoginFullScreenDialog);
    }
}

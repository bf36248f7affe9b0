/*
 * Checks that a session kept from an earlier run signs the player in at start, with no login
 * dialog. The ysdk.session system property is set before the Device is built, so start-up sees it.
 * clearSession removes the property afterwards. The checks read the login message in the bridge's
 * CALLS, the stored nickname and the accid that getLogParameter reports.
 */
package app.dravebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.bss.login.view.activity.LoginFullScreenDialog;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YsdkUserListenerTest {

    @Test
    public void aSessionKeptFromAnEarlierRunSignsInAtStartWithoutTheLoginDialog() throws Exception {
        // The device kept a QQ session from an earlier run.
        System.setProperty("ysdk.session", "QQ");
        // The property must be set before the device is created and the game opened, because the
        // start-up sign-in is what is checked.
        Device device = new Device();
        device.openGame();
        device.lua("commonFunc", "{}");
        // Three seconds lets the restored login reach the game with no user input.
        device.waitFor(3000);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"login\"}"));
        assertFalse(device.dialog() instanceof LoginFullScreenDialog);
        AccountManager accounts = AccountManager.getInstance(AppState.getContext());
        assertEquals("测试用户QQ", accounts.getNickname());
        // The game's log parameters must carry the same accid as the account manager.
        assertTrue(device.lua("getLogParameter", "{}").toString().contains("\"ttaccid\":\"" + accounts.getAccid() + "\""));
    }

    @After
    public void clearSession() {
        // @After runs even when an assertion fails, so the session property cannot leak into other
        // tests run in the same JVM.
        System.clearProperty("ysdk.session");
    }
}

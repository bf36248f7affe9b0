/*
 * Checks the settings screen reached from the user centre. The clear-cache row empties the cache
 * directory once confirmed. The next four rows open their screens, and back closes each. The about
 * row clears the red dots. Logging out with confirmation signs the player out, finishes settings
 * and the user centre, and opens LoginActivity, from which a WeChat login signs in again.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.driver.Device;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingActTest {

    @Test
    public void settingRowsClearCacheOpenTheirScreensCheckUpdateAndLogoutLeadsToLogin() throws Exception {
        Device device = new Device();
        device.signIn();
        device.js("goUserCenter", "{}");
        device.waitFor(1000);
        // The user centre is kept so its settings red dot can be read after the rows have been
        // visited.
        Activity userCentre = device.top();
        device.tap("iv_setting");
        device.events();

        // A file put in the cache directory beforehand shows whether the clear-cache row really
        // deletes.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        // The rows' titles are blank: the n-th row's title.
        device.tap("tv_title#2");
        // text_right confirms the clear; the file must be gone afterwards.
        device.tap("text_right");
        assertFalse(cached.exists());

        device.tap("tv_title#3");
        device.back();
        device.tap("tv_title#4");
        device.back();
        device.tap("tv_title#5");
        device.back();
        device.tap("tv_title#6");
        device.back();
        assertEquals(Arrays.asList("= activity PersonalSnakeAct", "= finished PersonalSnakeAct",
                "= activity FBAct", "= finished FBAct", "= activity CommonWebActivity", "= finished CommonWebActivity",
                "= activity CommonWebActivity", "= finished CommonWebActivity"), device.events());
        // The about row clears the red dots here and in the user centre.
        assertEquals(View.GONE, userCentre.findViewById(R.id.iv_setting_red_point).getVisibility());


        device.tap("btn_login_exit");
        // text_right confirms the logout.
        device.tap("text_right");
        assertFalse(AccountManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
        assertTrue(device.events().containsAll(Arrays.asList("= activity LoginActivity", "= finished SettingAct",
                "= finished UserCenterActivity")));

        // Clearing the call log keeps the earlier sign-in from satisfying the login check below.
        Cocos2dxLuaJavaBridge.CALLS.clear();
        // As on the QQ path, ll_bottom accepts the agreement before the WeChat button is tapped.
        device.tap("ll_bottom");
        device.tap("iv_login_wechat");
        device.waitFor(1000);
        // The WeChat login leaves getCurPlatform at 2.
        assertEquals(2, AccountManager.getInstance(RuntimeEnvironment.getApplication()).getCurPlatform());
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"type\":\"login\"}"));
    }
}

/*
 * Checks the application's two start-up stages. Building the Device starts BaseApplication. Before
 * privacy consent, consent reads false and polling_all is still empty. initDeferredIfReady is then
 * called twice through Device.onMain. After that, consent reads as agreed and the channel has been
 * checked.
 */
package com.calneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calneza.business.AppState;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.device.ChannelQidProvider;
import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onlyThePreInitRunsBeforeConsentAndTheDeferredInitRunsOnceAfter() throws Exception {
        Device device = new Device();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        device.waitFor(2500);
        assertFalse(AppState.isPrivacyPolicyAgreed());
        // polling_all is still at its empty default, so nothing deferred has written it during the
        // 2.5 s wait.
        assertEquals("", Prefs.getString("polling_all", ""));

        // The two calls check that repeating the call does not run the deferred init again.
        // Device.onMain runs them on the main thread.
        Device.onMain(BaseApplication::initDeferredIfReady);
        Device.onMain(BaseApplication::initDeferredIfReady);
        assertTrue(AppState.isPrivacyPolicyAgreed());
        // A second run would have read is_app_first_open as false.
        assertTrue(ChannelQidProvider.isChannelChecked());
    }
}

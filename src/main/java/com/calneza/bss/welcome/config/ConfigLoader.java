/*
 * Starts the polling controller, then reports a logged-out state to the anti-addiction controller.
 */
package com.calneza.bss.welcome.config;

import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.polling.PollingController;

public class ConfigLoader {

    public static void initConfig() {
        PollingController.startPolling();
        AntiAddictionController.getInstance().onLoginChanged(false);
    }
}

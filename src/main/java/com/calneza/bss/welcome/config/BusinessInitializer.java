package com.calneza.bss.welcome.config;

import android.content.Context;

import com.calneza.business.game.install.GameInstaller;

public class BusinessInitializer {

    /**
     * Called from WelcomeActivity.finish2 just before leaving the welcome screen.
     */
    public static void initBusinessModule(Context context) {
        GameInstaller.installAsync(context);
    }
}

package com.calneza.bss.welcome.config;

import android.content.Context;

import com.calneza.business.ijkloader.SoLibraryManager;

public class BusinessInitializer {

    /**
     * Called from WelcomeActivity.onSplashFinished just before leaving the welcome screen.
     */
    public static void initBusinessModule(Context context) {
        SoLibraryManager.installAsync(context);
    }
}

/*
 * Runs the startup configuration; its only task is ConfigLoader.initConfig.
 */
package com.calneza.bss.welcome.config;

import android.content.Context;

public class StartupHelper {

    public static void runStartupTasks(Context context) {
        // 初始化一些参数配置
        ConfigLoader.initConfig();
    }
}

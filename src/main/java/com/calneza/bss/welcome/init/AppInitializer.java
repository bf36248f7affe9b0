/*
 * Runs application-wide setup in a fixed order: the XM SDKs first, then crash reporting, stored
 * user preferences, the image and install-tracking SDKs, lifecycle listeners and finally the
 * splash ad SDK. initUserPrefs must come before SdkInitializer.initSdks. The first-open flag it
 * passes to ChannelQidProvider decides whether ShareInstallHelper fetches install parameters
 * during initSdks.
 */
package com.calneza.bss.welcome.init;

import android.app.Application;

import app.splash.sdk.ad.SplashAdSdk;
import app.splash.lifecycle.SplashLifecycleRegistrar;
import app.splash.ad.SplashGuard;

import com.calneza.business.app.base.AppForegroundMonitor;
import com.calneza.business.device.ChannelQidProvider;
import com.calneza.business.history.ProvinceCityHistory;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.appstate.AppStateHolder;
import com.calneza.common.receiver.NetChangeReceiver;
import com.calneza.h5.network.GameSettings;
import com.calneza.polling.PollingController;
import com.xm.xmcommon.XMCommonManager;
import com.xm.xmlog.XMLogManager;

public class AppInitializer {

    public static void initApplication(Application application) {
        // 最先初始化
        initXmSdks(application);

        SdkInitializer.initPlaceholder(application);
        SdkInitializer.initCrashReport(application);
        initUserPrefs();
        SdkInitializer.initSdks(application);
        initServices(application);
        SplashAdSdk.init(application);
    }

    private static void initServices(Application application) {
        // 注册网络变化监听
        NetChangeReceiver.register(application.getApplicationContext());
        // 监听程序进入前后台
        AppForegroundMonitor.register(application);
        AppForegroundMonitor.addListener(AppStateHolder.appStateListener);
        AppForegroundMonitor.addListener(PollingController.lifecycleListener);
        AppForegroundMonitor.addListener(ProvinceCityHistory.getInstance().lifecycleListener);
        AppForegroundMonitor.addListener(SplashGuard.activityLifeListener);
        SplashLifecycleRegistrar.registerLifecycle(application);
    }

    private static void initXmSdks(Application application) {
        XMCommonManager.getInstance().init();
        XMLogManager.getInstance().init();
    }

    private static void initUserPrefs() {
        // 读取用户偏好设置
        boolean isAppFirstOpen = Prefs.getBoolean("is_app_first_open", true);
        if (isAppFirstOpen) {
            // 改写一次是否首次打开的用户偏好设置
            Prefs.putBooleanSync("is_app_first_open", false);
        }
        // As a result, install parameters are fetched only on the launch that first finds the flag
        // true.
        ChannelQidProvider.setChannelChecked(isAppFirstOpen);
        // 是否播放游戏效果
        GameSettings.playEffect = Prefs.getBoolean("isPlayEffect", true);
        // 是否播放游戏音乐
        GameSettings.playMusic = Prefs.getBoolean("isPlayMusic", true);
        // 是否震动效果
        GameSettings.playVibrate = Prefs.getBoolean("isPlayVibrate", true);
        // gameLength defaults to true and gameLeftOrRight to 1 when no value was ever saved.
        GameSettings.gameLength = Prefs.getBoolean("isGameLength", true);
        GameSettings.gameLeftOrRight = Prefs.getInt("gameLeftOrRight", 1);
    }
}

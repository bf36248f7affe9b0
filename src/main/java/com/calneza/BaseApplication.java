/*
 * Sets up third-party SDKs in two stages. onCreate runs the application hook, gives each secondary
 * process its own WebView data directory and records the singleton. In the main process only, it
 * then calls initSdks for setup that needs no consent. initDeferredServices runs once the privacy
 * policy is agreed, either straight from onCreate when the stored flag is already true or later
 * through initDeferredIfReady. The sdkInitialized flag lets the deferred stage run at most once
 * per instance.
 */
package com.calneza;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.webkit.WebView;

import ads.bootstrap.SdkInitializer;

import app.dravebex.core.PlayIdConstants;
import app.dravebex.core.hook.ApplicationHook;
import app.dravebex.core.hook.CustomParams;

import com.calneza.crash.handler.CrashGuard;
import com.calneza.app.init.AppInitializer;
import com.calneza.business.AppState;
import com.calneza.business.app.base.AppForegroundMonitor;
import com.calneza.business.common.toast.ToastServiceHook;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.QidManager;
import com.calneza.business.process.ProcessUtils;
import com.calneza.common.device.DeviceManager;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.thirdsdk.ashum.ShuMeiParamConfig;
import com.xm.xmcommon.XMCommonConfig;
import com.xm.xmcommon.XMCommonManager;
import com.xm.xmcommon.business.mdid.XMJLibraryHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null before that, so initDeferredIfReady does nothing if it is called
     * earlier.
     */
    private static BaseApplication instance;

    private boolean sdkInitialized = false;

    /**
     * Static entry point to the deferred stage for code without an application reference; a call
     * before onCreate is silently ignored.
     */
    public static void initDeferredIfReady() {
        BaseApplication baseApplication = instance;
        if (baseApplication != null) {
            baseApplication.initDeferredServices();
        }
    }

    // Suppresses the system's hidden API warning dialog on Android P and above.
    private void disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // If the class, method or field is absent, the reflective lookup throws, the catch
                // below only prints it, and startup continues.
                Class<?> cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
                declaredMethod.setAccessible(true);
                Object objInvoke = declaredMethod.invoke(null, new Object[0]);
                Field declaredField = cls.getDeclaredField("mHiddenApiWarningShown");
                declaredField.setAccessible(true);
                declaredField.setBoolean(objInvoke, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On Android 28 and later, processes of one app may not share a WebView data directory, so
     * each non-main process gets a suffix equal to its process name. The main process keeps the
     * default directory, and any error here is swallowed.
     */
    private void setWebViewDataDirectorySuffix() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String process_name = Application.getProcessName();
                if (!getPackageName().equals(process_name)) {
                    WebView.setDataDirectorySuffix(process_name);
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // super must attach the base context first, before the helper and the hook receive it.
        super.attachBaseContext(context);
        XMJLibraryHelper.initEntry(context);
        ApplicationHook.attachBaseContext(this, context);
    }

    /**
     * Early, consent-free setup. The main-process check is repeated here because the method is
     * public and callable outside onCreate.
     */
    public void initSdks() {
        if (ProcessUtils.isMainProcess(getApp())) {
            SdkInitializer.preInit(getApp());
            AppInitializer.init(getApp());
            // Runs before the builder below, which reads QidManager.getAppName().
            QidManager.initQid(getApp().getApplicationContext());
            ShuMeiParamConfig shuMeiParamConfig = new ShuMeiParamConfig();
            shuMeiParamConfig.setOrganization(getApp().getString(R.string.shumei_organization));
            shuMeiParamConfig.setAppid(getApp().getPackageName());
            // An empty appsubid resource is passed as null rather than an empty string. The
            // AttributionListener built here is what later receives the SDK's attribution
            // callback.
            XMCommonConfig xMCommonConfigBuild = new XMCommonConfig.Builder().setAppTypeId(DeviceInfo.getClientKey()).setAppQid(QidManager.getAppName()).setAppSubId(TextUtils.isEmpty(getResources().getString(R.string.appsubid)) ? null : getResources().getString(R.string.appsubid)).setTest(false).setCustomParams(new CustomParams()).setShuMeiParamConfig(shuMeiParamConfig).setAttributionInfoListener(new AttributionListener(this)).build();
            XMCommonManager.getInstance().preInit(getApp(), xMCommonConfigBuild);
            AppForegroundMonitor.register(getApp());
            ToastServiceHook.installServiceProxy();
            disableHiddenApiWarning();
            PlayIdConstants.preInit(getApp());
            CrashGuard.install();
        }
    }

    public void initDeferredServices() {
        // A second call, for example from initDeferredIfReady after onCreate already ran this
        // stage, returns at once.
        if (this.sdkInitialized) {
            return;
        }
        this.sdkInitialized = true;
        // Reaching this stage is recorded as agreement, so later checks of
        // AppState.isPrivacyPolicyAgreed see true.
        AppState.setPrivacyPolicyAgreed(true);
        try {
            // A failed device-info sync is only printed and does not stop the remaining steps.
            DeviceManager.syncDeviceInfo(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Application app = getApp();
        PlayIdConstants.init(app);
        // Fully qualified because the imported AppInitializer is the one from
        // com.calneza.app.init; this call uses the class from com.calneza.bss.welcome.init.
        com.calneza.bss.welcome.init.AppInitializer.initApplication(app);
    }

    @Override
    public void onCreate() {
        // The hook sees the application before super.onCreate runs.
        ApplicationHook.onCreate(this);
        super.onCreate();
        // Runs in every process and before any initialization below, because the suffix must be
        // set before a WebView is first used.
        setWebViewDataDirectorySuffix();
        instance = this;
        // Secondary processes get only the hook and the WebView suffix, with no SDK setup.
        if (ProcessUtils.isMainProcess(getApp())) {
            initSdks();
            if (AppState.isPrivacyPolicyAgreed()) {
                initDeferredServices();
            }
        }
    }

    public Application getApp() {
        return this;
    }
}

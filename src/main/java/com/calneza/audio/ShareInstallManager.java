package com.calneza.audio;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.b.c.g;
import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;
import com.sh.sdk.shareinstall.listener.SDKInitListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide holder for the application context, the app key, the last config and the
 * first-launch flag.
 */
public class ShareInstallManager implements ShareInstallApi {
    private static ShareInstallManager instance;

    protected String appKey;
    protected Context context;
    protected AtomicBoolean firstLaunch;
    private AtomicBoolean initGuard;
    private com.sh.sdk.shareinstall.a.a_2 config;

    final void clearFirstLaunch() {
        com.sh.sdk.shareinstall.b.c.d.b(this.context, "is_si_first", false);
    }

    private ShareInstallManager() {
        this.firstLaunch = new AtomicBoolean(true);
        this.initGuard = new AtomicBoolean(true);
    }

    public static ShareInstallManager getInstance() {
        if (instance == null) {
            // The lock is on ShareInstall.class, not on ShareInstallManager.class.
            synchronized (ShareInstall.class) {
                if (instance == null) {
                    instance = new ShareInstallManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when i.a(firstLaunch) holds. Otherwise it returns the stored flag, which starts
     * as true before any init.
     */
    public boolean isFirstLaunch() {
        return !i.a(this.firstLaunch) ? this.firstLaunch.get() : true;
    }

    public void init(Context context, SDKInitListener listener) {
        if (i.a(context)) {
            notifyError(listener, "context不能为空");
            return;
        }
        // Keep the application context so that an Activity passed in is not held by the singleton.
        this.context = context.getApplicationContext();
        this.appKey = com.sh.sdk.shareinstall.b.c.b_2.a(this.context);
        if (TextUtils.isEmpty(this.appKey)) {
            notifyError(listener, "请在AndroidManifest.xml中配置ShareInstall提供的AppKey");
            return;
        }
        if (i.a(this.initGuard)) {
            this.initGuard = new AtomicBoolean(true);
        }
        // initGuard is a one-shot guard, so the stored flag is loaded only on the first init in the
        // process.
        if (this.initGuard.get()) {
            this.initGuard.set(false);
            loadFirstLaunch(this.context);
            d();
        }
        // Every call queues a new callback, even after an earlier init has succeeded.
        com.sh.sdk.shareinstall.b.b.e.a().a(this.context, new ConfigRequestCallback(this, listener));
    }

    void setConfig(com.sh.sdk.shareinstall.a.a_2 config) {
        this.config = config;
        // This timestamp is written on every config delivery, including one that
        // ConfigRequestCallback then reports as an error.
        com.sh.sdk.shareinstall.b.c.d.a(this.context, "sp_last_request_www_root_successful_time", System.currentTimeMillis());
        g.a("setSdkConfig: " + (i.a(this.config) ? "null" : this.config.toString()));
    }

    /**
     * This relies on context, which is set only by the init method.
     */
    public void getInstallParams(AppGetInstallListener listener) {
        com.sh.sdk.shareinstall.b.b.e.a().a(this.context, new InstallQueryCallback(this, listener));
    }

    public void getWakeUpParams(Intent intent, AppGetWakeUpListener listener) {
        com.sh.sdk.shareinstall.b.b.e.a().a(this.context, new WakeUpQueryCallback(this, intent, listener));
    }

    private void loadFirstLaunch(Context context) {
        if (i.a(context)) {
            return;
        }
        if (i.a(this.firstLaunch)) {
            this.firstLaunch = new AtomicBoolean(true);
        }
        // A missing entry reads as true. It stays true until clearFirstLaunch() stores false.
        this.firstLaunch.set(com.sh.sdk.shareinstall.b.c.d.a(context, "is_si_first", true));
    }

    public Context getContext() {
        return this.context;
    }

    void unregister(com.sh.sdk.shareinstall.b.b.a.b_2 callback) {
        if (i.a(callback)) {
            return;
        }
        com.sh.sdk.shareinstall.b.b.e.a().a(callback);
    }

    void notifyError(SDKInitListener listener, String message) {
        if (i.a(listener)) {
            return;
        }
        listener.onError(message);
    }

    void notifySuccess(SDKInitListener listener) {
        if (i.a(listener)) {
            return;
        }
        listener.onSuccess();
    }

    private void d() {
    }
}

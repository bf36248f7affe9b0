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
public class e implements a_2 {
    private static e a;

    protected String e_3;
    protected Context d_3;
    protected AtomicBoolean b;
    private AtomicBoolean c;
    private com.sh.sdk.shareinstall.a.a_2 f;

    final void e() {
        com.sh.sdk.shareinstall.b.c.d.b(this.d_3, "is_si_first", false);
    }

    private e() {
        this.b = new AtomicBoolean(true);
        this.c = new AtomicBoolean(true);
    }

    public static e b() {
        if (a == null) {
            // The lock is on ShareInstall.class, not on e.class.
            synchronized (ShareInstall.class) {
                if (a == null) {
                    a = new e();
                }
            }
        }
        return a;
    }

    /**
     * Returns true when i.a(b) holds. Otherwise it returns the stored flag, which starts as true
     * before any init.
     */
    public boolean c() {
        return !i.a(this.b) ? this.b.get() : true;
    }

    public void a(Context context, SDKInitListener listener) {
        if (i.a(context)) {
            a(listener, "context不能为空");
            return;
        }
        // Keep the application context so that an Activity passed in is not held by the singleton.
        this.d_3 = context.getApplicationContext();
        this.e_3 = com.sh.sdk.shareinstall.b.c.b_2.a(this.d_3);
        if (TextUtils.isEmpty(this.e_3)) {
            a(listener, "请在AndroidManifest.xml中配置ShareInstall提供的AppKey");
            return;
        }
        if (i.a(this.c)) {
            this.c = new AtomicBoolean(true);
        }
        // c is a one-shot guard, so the stored flag is loaded only on the first init in the
        // process.
        if (this.c.get()) {
            this.c.set(false);
            a(this.d_3);
            d();
        }
        // Every call queues a new callback, even after an earlier init has succeeded.
        com.sh.sdk.shareinstall.b.b.e.a().a(this.d_3, new b_2(this, listener));
    }

    void a(com.sh.sdk.shareinstall.a.a_2 config) {
        this.f = config;
        // This timestamp is written on every config delivery, including one that b_2 then reports
        // as an error.
        com.sh.sdk.shareinstall.b.c.d.a(this.d_3, "sp_last_request_www_root_successful_time", System.currentTimeMillis());
        g.a("setSdkConfig: " + (i.a(this.f) ? "null" : this.f.toString()));
    }

    /**
     * This relies on d_3, which is set only by the init method.
     */
    public void a(AppGetInstallListener listener) {
        com.sh.sdk.shareinstall.b.b.e.a().a(this.d_3, new c_2(this, listener));
    }

    public void a(Intent intent, AppGetWakeUpListener listener) {
        com.sh.sdk.shareinstall.b.b.e.a().a(this.d_3, new d(this, intent, listener));
    }

    private void a(Context context) {
        if (i.a(context)) {
            return;
        }
        if (i.a(this.b)) {
            this.b = new AtomicBoolean(true);
        }
        // A missing entry reads as true. It stays true until e() stores false.
        this.b.set(com.sh.sdk.shareinstall.b.c.d.a(context, "is_si_first", true));
    }

    public Context a() {
        return this.d_3;
    }

    void a(com.sh.sdk.shareinstall.b.b.a.b_2 callback) {
        if (i.a(callback)) {
            return;
        }
        com.sh.sdk.shareinstall.b.b.e.a().a(callback);
    }

    void a(SDKInitListener listener, String message) {
        if (i.a(listener)) {
            return;
        }
        listener.onError(message);
    }

    void a(SDKInitListener listener) {
        if (i.a(listener)) {
            return;
        }
        listener.onSuccess();
    }

    private void d() {
    }
}

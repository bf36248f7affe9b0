// Stand-in for ShareInstall's internal config requester: the config is the app key from the manifest.
package com.sh.sdk.shareinstall.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.a.a_2;
import com.sh.sdk.shareinstall.b.b.a.b_2;

import java.util.HashSet;
import java.util.Set;

public class e {
    private static final e INSTANCE = new e();
    private final Set<b_2> pending = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static e a() {
        return INSTANCE;
    }

    public synchronized void a(Context context, final b_2 callback) {
        pending.add(callback);
        final String appKey = com.sh.sdk.shareinstall.b.c.b_2.a(context);
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (e.this) {
                    if (!pending.contains(callback)) {
                        return;
                    }
                }
                if (TextUtils.isEmpty(appKey)) {
                    callback.onError();
                } else {
                    callback.a(new a_2(appKey));
                }
            }
        });
    }

    /** Unregisters a callback; one not yet answered is then never answered. */
    public synchronized void a(b_2 callback) {
        pending.remove(callback);
    }
}

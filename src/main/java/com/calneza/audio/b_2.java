package com.calneza.audio;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.listener.SDKInitListener;

/**
 * Callback for the config request. It stores the config, unregisters itself, then reports success
 * or error to the init listener.
 */
class b_2 extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final SDKInitListener a;

    final e b;

    b_2(e manager, SDKInitListener listener) {
        this.b = manager;
        this.a = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        this.b.a(config);
        this.b.a(this);
        a();
        if (i.a(config)) {
            onError();
        } else {
            this.b.a(this.a);
            // The first-launch flag is cleared only on this success path. An error keeps it set.
            this.b.e();
        }
    }

    @Override
    public void b(com.sh.sdk.shareinstall.a.a_2 config) {
        this.b.a(config);
        a();
        if (i.a(config)) {
            onError();
        }
    }

    @Override
    public void onError() {
        this.b.a(this);
        a();
        this.b.a(this.a, "云控参数获取失败");
    }

    private void a() {
    }
}

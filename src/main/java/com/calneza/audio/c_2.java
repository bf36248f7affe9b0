package com.calneza.audio;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

/**
 * Callback for the install query. It holds the listener until a config arrives, then hands the
 * query to the helper.
 */
class c_2 extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final AppGetInstallListener a;

    final e b;

    c_2(e manager, AppGetInstallListener listener) {
        this.b = manager;
        this.a = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        if (i.a(config)) {
            onError();
            return;
        }
        this.b.a(this);
        new com.sh.sdk.shareinstall.business.helper.i().a(this.b.d_3, this.b.e_3, config.a(), this.a);
    }

    @Override
    public void onError() {
        this.b.a(this);
        if (!i.a(this.a)) {
            // The error path reports an empty string, not null.
            this.a.onGetInstallFinish("");
        }
    }
}

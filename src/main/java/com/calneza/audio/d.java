package com.calneza.audio;

import android.content.Intent;

import com.sh.sdk.shareinstall.b.c.i;
import com.sh.sdk.shareinstall.business.helper.j;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

/**
 * Callback for the wake-up query. Unlike c_2, it passes the intent to the helper whatever config
 * arrives.
 */
class d extends com.sh.sdk.shareinstall.b.b.a.b_2 {

    final AppGetWakeUpListener b;

    final Intent a;

    final e c;

    d(e manager, Intent intent, AppGetWakeUpListener listener) {
        this.c = manager;
        this.a = intent;
        this.b = listener;
    }

    @Override
    public void a(com.sh.sdk.shareinstall.a.a_2 config) {
        this.c.a(this);
        new j().a(this.c.d_3, this.a, this.b);
    }

    @Override
    public void onError() {
        this.c.a(this);
        if (!i.a(this.b)) {
            // The error path reports an empty string, not null.
            this.b.onGetWakeUpFinish("");
        }
    }
}

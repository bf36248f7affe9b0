// Stand-in for the store channel's sign-in shell: no channel store is present, so sign-in answers failed.
package com.channel.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.calneza.account.login.listener.LoginListener;

public class ChannelLoginManager {
    private static final int CHANNEL_LOGIN_TYPE = 35;

    public static void onPayCallback(Activity activity, final LoginListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(CHANNEL_LOGIN_TYPE, -1, "channel store not installed");
            }
        });
    }
}

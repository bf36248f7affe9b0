/*
 * Watches connectivity broadcasts and asks PollingManager to poll if due when the network comes
 * back after being down. register installs a single receiver on the application context, and
 * repeat calls do nothing.
 */
package com.calneza.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calneza.polling.PollingManager;

/**
 * 网络变化监听：网络恢复时补一次到期的轮询
 */
public class NetChangeReceiver extends BroadcastReceiver {

    private static NetChangeReceiver receiver;

    /**
     * Starts true, so a connected broadcast right after registering does not poll; a disconnected
     * broadcast must come first.
     */
    private boolean connected = true;

    public static synchronized void register(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new NetChangeReceiver();
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean nowConnected = info != null && info.isConnected();
        if (nowConnected && !connected) {
            PollingManager.getInstance().pollIfDue();
        }
        // Updated on every broadcast, so only a change from down to up triggers a poll.
        connected = nowConnected;
    }
}

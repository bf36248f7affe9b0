/*
 * Runs on the UI thread with the cached parse result. If the manager still has a listener, that
 * listener receives the result without a null check, and the network refresh is requested
 * afterwards; once the listener has been cleared, neither happens.
 */
package com.calneza.app.account;

import com.calneza.bss.content.bean.ActiveInfo;

class ActiveInfoNotifier implements Runnable {

    final ActiveInfoLoader owner;
    final ActiveInfo info;

    ActiveInfoNotifier(ActiveInfoLoader owner, ActiveInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        ActiveInfoManager.ActiveInfoListener listener = owner.owner.listener;
        if (listener != null) {
            listener.onActiveInfo(info);
            owner.owner.requestActiveInfo();
        }
    }
}

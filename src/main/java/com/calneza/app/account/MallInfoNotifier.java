/*
 * Runs on the UI thread: hands the cached bean to the current listener if there is one, then
 * issues the network refresh whether or not a listener is attached.
 */
package com.calneza.app.account;

import com.calneza.bss.content.bean.MallBean;

class MallInfoNotifier implements Runnable {

    final MallInfoLoader owner;
    final MallBean bean;

    MallInfoNotifier(MallInfoLoader owner, MallBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        MallInfoManager.MallInfoListener listener = owner.owner.listener;
        if (listener != null) {
            listener.onMallInfo(bean);
        }
        owner.owner.requestMallInfo();
    }
}

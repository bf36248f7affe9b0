/*
 * Background task that decrypts and parses the cached mall configuration through its manager, then
 * posts the resulting bean to the UI thread for MallInfoNotifier to deliver.
 */
package com.calneza.app.account;

import com.calneza.bss.content.bean.MallBean;
import com.calneza.lib.common.util.MainHandlerHolder;

class MallInfoLoader implements Runnable {

    final MallInfoManager owner;
    final String cachedJson;

    MallInfoLoader(MallInfoManager owner, String cachedJson) {
        this.owner = owner;
        this.cachedJson = cachedJson;
    }

    @Override
    public void run() {
        MallBean bean = owner.parseMallInfo(cachedJson);
        MainHandlerHolder.runOnUiThread(new MallInfoNotifier(this, bean));
    }
}

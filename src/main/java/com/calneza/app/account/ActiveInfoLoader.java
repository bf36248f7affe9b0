/*
 * Background task that decrypts and parses the cached active-info string through its manager, then
 * posts the parsed result to the UI thread, where ActiveInfoNotifier delivers it.
 */
package com.calneza.app.account;

import com.calneza.bss.content.bean.ActiveInfo;
import com.calneza.lib.common.util.MainHandlerHolder;

class ActiveInfoLoader implements Runnable {

    final ActiveInfoManager owner;
    final String cachedJson;

    ActiveInfoLoader(ActiveInfoManager owner, String cachedJson) {
        this.owner = owner;
        this.cachedJson = cachedJson;
    }

    @Override
    public void run() {
        ActiveInfo info = owner.parseActiveInfo(cachedJson);
        MainHandlerHolder.runOnUiThread(new ActiveInfoNotifier(this, info));
    }
}

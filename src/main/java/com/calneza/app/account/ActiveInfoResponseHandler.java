/*
 * Handles the active-info network reply: a non-empty body is written synchronously to the
 * "user_infos" cache before parsing, so the next load can show it straight away, and a non-null
 * parse goes to the listener.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.content.bean.ActiveInfo;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ResponseCallback;

class ActiveInfoResponseHandler implements ResponseCallback {

    final ActiveInfoManager owner;

    ActiveInfoResponseHandler(ActiveInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // An empty body or a cleared listener ends the load without caching. Every path, failure
        // included, resets loading so that load can run again.
        if (TextUtils.isEmpty(result) ||
                owner.listener == null) {
            owner.loading = false;
            return;
        }
        Prefs.putStringSync("user_infos", result);
        ActiveInfo info = owner.parseActiveInfo(result);
        if (info != null && owner.listener != null) {
            owner.listener.onActiveInfo(info);
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
    }
}

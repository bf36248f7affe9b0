/*
 * Caches a non-empty mall reply under "mall_infos" even when no listener remains, then delivers a
 * non-null parse to the listener. Empty bodies and failures only clear loading, which ends the
 * load so the next call can run.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.content.bean.MallBean;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.net.ResponseCallback;

class MallResponseHandler implements ResponseCallback {

    final MallInfoManager owner;

    MallResponseHandler(MallInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            owner.loading = false;
            return;
        }
        Prefs.putStringSync("mall_infos", result);
        MallBean bean = owner.parseMallInfo(result);
        if (bean != null && owner.listener != null) {
            owner.listener.onMallInfo(bean);
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(String msg) {
        owner.loading = false;
    }

}

/*
 * Loads the verified account's active info in two stages: a cached encrypted reply stored under
 * "user_infos" is parsed on a background task and delivered first, and, if a listener is still
 * attached, the notifier then sends a fresh request whose reply overwrites the cache and is
 * delivered again. With no cache the request is sent at once. The loading flag, cleared only by
 * ActiveInfoResponseHandler, makes overlapping load calls return silently, and clearListener
 * detaches the shared listener so later results are dropped.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.content.bean.ActiveInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ApiClient;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.MainHandlerHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 活跃信息
 */
public class ActiveInfoManager {

    boolean loading = false;
    ActiveInfoListener listener;

    public interface ActiveInfoListener {
        void onActiveInfo(ActiveInfo activeInfo);
    }

    /**
     * 加载活跃信息
     *
     * @param listener
     */
    public void load(ActiveInfoListener listener) {
        if (listener == null) {
            return;
        }
        if (!ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        // A call rejected here never stores its listener.
        if (loading) {
            return;
        }
        loading = true;
        this.listener = listener;

        String cache = Prefs.getString("user_infos", "");
        if (!TextUtils.isEmpty(cache)) {
            MainHandlerHolder.runInBackground(new ActiveInfoLoader(this, cache));
            return;
        }
        requestActiveInfo();
    }

    /**
     * 请求活跃信息
     */
    final void requestActiveInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        ApiClient.postPhp(ApiUrls.myPagesUrl, params, new ActiveInfoResponseHandler(this));
    }

    ActiveInfo parseActiveInfo(String result) {
        String json = PhpParamCipher.decryptString(result);
        return JsonUtil.fromJson(json, ActiveInfo.class);
    }

    public void clearListener() {
        this.listener = null;
    }

}

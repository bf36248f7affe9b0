/*
 * Loads the mall configuration for the verified account, serving the cached encrypted reply stored
 * under "mall_infos" first and then refreshing from the network. A cached copy is parsed by
 * MallInfoLoader on a background task, and MallInfoNotifier delivers it on the UI thread before
 * calling requestMallInfo; with no cache, the request goes out directly. MallResponseHandler
 * stores the new reply and clears loading, and until then further load calls return silently.
 */
package com.calneza.app.account;

import android.text.TextUtils;

import com.calneza.bss.content.bean.MallBean;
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
 * 商城配置信息 管理器
 */
public class MallInfoManager {

    boolean loading = false;
    MallInfoListener listener;

    public interface MallInfoListener {
        void onMallInfo(MallBean config);
    }

    /**
     * 加载 商城配置信息
     *
     * @param listener
     */
    public void load(MallInfoListener listener) {
        if (listener == null) {
            return;
        }
        if (!ExtraDeviceInfo.isAccountVerified()) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        // The listener is shared with the loader, notifier and handler; clearListener nulls it so
        // results arriving later are not delivered.
        this.listener = listener;

        String cache = Prefs.getString("mall_infos", "");
        if (!TextUtils.isEmpty(cache)) {
            MainHandlerHolder.runInBackground(new MallInfoLoader(this, cache));
            return;
        }
        requestMallInfo();
    }

    /**
     * 请求 商城配置信息
     */
    final void requestMallInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("", ExtraDeviceInfo.getAccountUid());
        ApiClient.postPhp(ApiUrls.goldMallIndexUrl, params, new MallResponseHandler(this));
    }

    /**
     * 将返回数据解析为bean
     *
     * @param result
     * @return
     */
    MallBean parseMallInfo(String result) {
        String json = PhpParamCipher.decryptString(result);
        return JsonUtil.fromJson(json, MallBean.class);
    }

    public void clearListener() {
        this.listener = null;
    }

}

/*
 * Holds a process-wide WeChat API handle, created and registered with the app's WeChat id.
 * getInstance rebuilds the instance while its handle is still null, so a call made before the id
 * was available is retried on later calls. Double-checked locking on the volatile field limits
 * concurrent callers to one build.
 */
package com.calneza.business.util.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.business.sdkconfig.AppIds;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat API handle, registered with the app's WeChat id.
 */
public class WxApiManager {

    private static volatile WxApiManager instance;
    private IWXAPI wxApi;

    private WxApiManager(Context context) {
        if (!TextUtils.isEmpty(AppIds.wxAppId)) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppIds.wxAppId, true);
            wxApi.registerApp(AppIds.wxAppId);
        }
    }

    public static WxApiManager getInstance(Context context) {
        if (instance == null || instance.wxApi == null) {
            synchronized (WxApiManager.class) {
                if (instance == null || instance.wxApi == null) {
                    instance = new WxApiManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Null until the WeChat app id is loaded.
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    public boolean isWxInstalled() {
        // Returns false when no handle exists, without asking the SDK.
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    public boolean isWechatInstalled() {
        return isWxInstalled();
    }
}

// Stand-in for the XM common SDK: keeps its params, takes attribution from ShareInstall data and logs its events.
package com.xm.xmcommon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.xm.xmcommon.interfaces.IAttributionInfoCallback;

import org.json.JSONObject;

public class XMCommonManager {
    private static final String TAG = "XMCommon";
    private static final XMCommonManager INSTANCE = new XMCommonManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    Application application;
    XMCommonConfig config = new XMCommonConfig.Builder().build();

    public static XMCommonManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Application application, XMCommonConfig config) {
        this.application = application;
        this.config = config;
        Log.i(TAG, "preInit qid=" + config.appQid + " type=" + config.appTypeId + " sub=" + config.appSubId);
    }

    public void init() {
        Log.i(TAG, "init deviceid=" + XMParam.getDeviceId());
    }

    /** No location service is reachable, so province and city stay unknown. */
    public void startLoadLocation(Context context) {
        Log.i(TAG, "startLoadLocation: no location service, province unknown");
    }

    /** Keeps the source (from, qid) and invite code of an install or wake-up, then pushes the attribution. */
    public void handleShareInstallData(Context context, String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (application == null) {
                return;
            }
            prefs().edit()
                    .putString("from", json.optString("from"))
                    .putString("qid", json.optString("qqid"))
                    .putString("invite_code", json.optString("invite_code"))
                    .apply();
        } catch (Exception e) {
            Log.w(TAG, "bad share install data: " + data);
            return;
        }
        if (config.attributionInfoListener != null) {
            final String platform = XMParam.getSrcplat();
            final String qid = XMParam.getSrcqid();
            main.post(new Runnable() {
                @Override
                public void run() {
                    config.attributionInfoListener.callback(platform, qid);
                }
            });
        }
    }

    public void clearInviteInfoAfterLogin() {
        if (application == null) {
            return;
        }
        prefs().edit().remove("invite_code").remove("from").apply();
    }

    /** Attribution exists only when an install or wake-up brought a source. */
    public void fetchAttributionInfo(final IAttributionInfoCallback callback) {
        final String platform = XMParam.getSrcplat();
        final String qid = application == null ? "" : prefs().getString("qid", "");
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(platform) && TextUtils.isEmpty(qid)) {
                    callback.onFail();
                } else {
                    callback.onSuccess(platform, XMParam.getSrcqid());
                }
            }
        });
    }

    /** Null before preInit. */
    SharedPreferences prefs() {
        return application == null ? null : application.getSharedPreferences("xm_common", Context.MODE_PRIVATE);
    }
}

// Stand-in for ShareInstall's wake-up-params query: the wake-up link's query parameters as JSON, else "".
package com.sh.sdk.shareinstall.business.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.b.c.g;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import org.json.JSONObject;

public class j {
    public void a(Context context, Intent intent, final AppGetWakeUpListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        String params = "";
        if (uri != null && uri.isHierarchical() && !uri.getQueryParameterNames().isEmpty()) {
            JSONObject json = new JSONObject();
            try {
                for (String name : uri.getQueryParameterNames()) {
                    json.put(name, uri.getQueryParameter(name));
                }
            } catch (Exception ignored) {
            }
            params = json.toString();
        }
        g.a("wake-up params: " + params);
        final String answer = params;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWakeUpFinish(answer);
                }
            }
        });
    }
}

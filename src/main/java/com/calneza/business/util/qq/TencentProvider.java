/*
 * Wraps a context so that callers can create a QQ SDK Tencent handle for the configured QQ app id.
 * Each get call builds a new provider, and createTencent passes the application context instead of
 * the given one.
 */
package com.calneza.business.util.qq;

import android.content.Context;

import com.calneza.business.sdkconfig.AppIds;
import com.tencent.tauth.Tencent;

/**
 * Creates the QQ API handle for the app's QQ id.
 */
public class TencentProvider {

    private final Context context;

    private TencentProvider(Context context) {
        this.context = context;
    }

    public static TencentProvider get(Context context) {
        return new TencentProvider(context);
    }

    public Tencent createTencent() {
        return Tencent.createInstance(AppIds.qqAppId, context.getApplicationContext());
    }
}

/*
 * Receives ShareInstall install parameters and forwards them to
 * ShareInstallHelper.handleInstallData. This happens only when the string is non-empty, the
 * context is non-null and the string parses as a JSON object with at least one key.
 */
package com.calneza.bss.welcome.install;

import android.content.Context;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

import org.json.JSONObject;

final class InstallParamsListener implements AppGetInstallListener {

    final Context context;

    InstallParamsListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onGetInstallFinish(final String installData) {
        if (TextUtils.isEmpty(installData)) {
            return;
        }
        if (context != null) {
            try {
                JSONObject jo = new JSONObject(installData);
                // For example, "{}" parses but has length 0 and is dropped, while a malformed
                // string throws and is only printed.
                if (jo.length() > 0) {
                    ShareInstallHelper.handleInstallData(context, installData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

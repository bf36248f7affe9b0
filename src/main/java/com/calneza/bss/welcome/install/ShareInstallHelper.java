/*
 * Requests install and wake-up parameters from ShareInstall and processes what its listeners
 * deliver. Install parameters are requested only when ChannelQidProvider reports the channel as
 * checked. handleInstallData hands the raw JSON to XMCommonManager and keeps any url for
 * PushUrlHolder. Only when a qid is present does it store the raw data and report the install.
 */
package com.calneza.bss.welcome.install;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sh.sdk.shareinstall.ShareInstall;
import com.calneza.bss.welcome.bean.InstallInfo;
import com.calneza.business.device.ChannelQidProvider;
import com.calneza.business.common.tip.Prefs;
import com.calneza.module.h5.util.PushUrlHolder;
import com.calneza.lib.common.util.UserUtils;
import com.xm.xmcommon.XMCommonManager;

public class ShareInstallHelper {

    /**
     * 满足条件时获取安装参数
     */
    public static void fetchInstallIfEnabled(Context context) {
        if (ChannelQidProvider.isChannelChecked()) {
            fetchInstallParams(context);
        }
    }

    /**
     * 获取 ShareInstall 安装参数
     *
     * @param context 应用上下文
     */
    public static void fetchInstallParams(Context context) {
        try {
            ShareInstall.getInstance().getInstallParams(new InstallParamsListener(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void handleInstallData(Context context, final String installData) {
        if (TextUtils.isEmpty(installData)) {
            return;
        }
        XMCommonManager.getInstance().handleShareInstallData(context, installData);
        // Gson maps JSON keys to InstallInfo field names, so the qid comes from the key qqid.
        InstallInfo info = new Gson().fromJson(installData, InstallInfo.class);
        if (!TextUtils.isEmpty(info.getUrl())) {
            PushUrlHolder.setUrl(info.getUrl());
        }
        // Example: data with a url but no qqid sets the push url, then returns before saving or
        // reporting.
        if (TextUtils.isEmpty(info.getQid())) {
            return;
        }
        Prefs.putStringSync("install_customer_data", installData);
        UserUtils.reportInstall(context, "");
    }

    public static void fetchWakeUpParams(Context context, Intent intent) {
        try {
            ShareInstall.getInstance().getWakeUpParams(intent, new WakeUpListener(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface InstallCallback {

    }

}

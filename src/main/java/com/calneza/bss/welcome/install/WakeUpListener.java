/*
 * Receives ShareInstall wake-up parameters and applies the same checks as the install listener. It
 * passes valid data to ShareInstallHelper.handleInstallData and then records the wake-up source.
 */
package com.calneza.bss.welcome.install;

import android.content.Context;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;
import com.calneza.business.device.ExtraDeviceInfo;
import com.xm.xmlog.XMLogManager;

import org.json.JSONObject;

final class WakeUpListener implements AppGetWakeUpListener {

    final Context context;

    WakeUpListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onGetWakeUpFinish(final String wakeUpData) {
        //如果data为空表示没有获取到数据，如果不为空表示获取成功
        if (TextUtils.isEmpty(wakeUpData)) {
            return;
        }
        if (context != null) {
            // Any exception from parsing or handling is swallowed without being printed, unlike in
            // the install listener.
            try {
                JSONObject jo = new JSONObject(wakeUpData);
                if (jo.length() > 0) {
                    ShareInstallHelper.handleInstallData(context, wakeUpData);
                    //此处我们需要记录一下拉起渠道
                    String wakeWay = ExtraDeviceInfo.getShareInstallFrom();
                    if (!TextUtils.isEmpty(wakeWay)) {
                        XMLogManager.getInstance().setWakeWay(wakeWay);
                    }
                }
            } catch (Exception ignore) {

            }
        }
    }
}

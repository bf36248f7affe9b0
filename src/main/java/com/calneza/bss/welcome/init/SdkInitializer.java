/*
 * Sets up third-party SDKs at application start. Crash reporting is tagged with app, user and
 * device details, and then ShareInstall, the Glide view tag and Fresco are set up; initPlaceholder
 * does nothing. AppInitializer calls these methods in its own fixed order.
 */
package com.calneza.bss.welcome.init;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.sh.sdk.shareinstall.ShareInstall;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.QidManager;
import com.calneza.bss.welcome.install.ShareInstallHelper;
import com.calneza.lib.common.image.fresco.FrescoConfigFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tmgp.leshu.snakeonline.R;

public class SdkInitializer {

    public static void initPlaceholder(Application application) {

    }

    public static void initCrashReport(Application application) {
        // Any exception during crash-report setup is caught and ignored, so it does not stop
        // application start-up.
        try {
            CrashReport.initCrashReport(application,
                                        application.getString(R.string.bugly_appid),
                                        false);
            CrashReport.setAppVersion(application, "2.0.3.0.7");
            CrashReport.setAppChannel(application, QidManager.getAppName());
            // A user id is set only for a logged-in account, and the value used is the nickname.
            if (AccountManager.getInstance(application).isLoggedIn()) {
                CrashReport.setUserId(AccountManager.getInstance(application)
                                                    .getNickname());
            }
            CrashReport.setAppChannel(application, DeviceInfo.getAppName());
            CrashReport.setDeviceId(application, DeviceInfo.getDeviceId());
            CrashReport.setDeviceModel(application, DeviceInfo.getDeviceModel());
        } catch (Exception ignore) {

        }
    }

    public static void initSdks(Application application) {
        initImageLibs(application);
    }

    private static void initImageLibs(Application application) {
        Context applicationContext = application.getApplicationContext();
        // ShareInstall is set up before the image libraries. Its install fetch depends on the
        // first-open flag that AppInitializer set earlier.
        initShareInstall(applicationContext);
        // A failure to set Glide's tag id is only printed, and Fresco is still initialised.
        try {
            ViewTarget.setTagId(R.id.glide_tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImagePipelineConfig imagePipelineConfig = FrescoConfigFactory.create(applicationContext);
        Fresco.initialize(applicationContext, imagePipelineConfig);
    }

    /**
     * 初始化 ShareInstall 并获取安装参数
     *
     * @param context app上下文
     */
    private static void initShareInstall(Context context) {
        // init runs before the fetch, because fetchInstallIfEnabled may request install parameters
        // from ShareInstall at once.
        ShareInstall.getInstance().init(context);
        ShareInstallHelper.fetchInstallIfEnabled(context);
    }
}

/*
 * Shows an APK download's progress in a notification with a custom layout. At 100 percent it
 * attaches an install intent and starts installation. startNotification must come first: it stores
 * the APK path and builds the notification and manager once. updateProgress then rewrites that
 * same notification under one fixed id, and does nothing before it exists.
 */
package com.calneza.business.update.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.install.ApkInstaller;
import com.calneza.business.update.common.AppFileUtils;
import com.calneza.lib.common.util.DarkModeChecker;

import java.io.File;

public class UpdateNotifier {
    /**
     * One id is used for every post, so each update replaces the previous notification and cancel
     * removes it.
     */
    private final int notifyId = 1010;

    private static UpdateNotifier instance;

    private static String channelName = "";
    private static String channelDescription = "";
    private static String channelId = "channel_notify_update_id";
    private Notification notification;
    private String apkPath;
    private NotificationManager notificationManager;

    private UpdateNotifier() {

    }

    public static UpdateNotifier getInstance() {
        if (instance == null) {
            synchronized (UpdateNotifier.class) {
                if (instance == null) instance = new UpdateNotifier();
            }
        }
        return instance;
    }

    private void buildNotification() {
        // The manager is set only once, so later calls return here and keep the existing
        // notification; only apkPath changes for them.
        if (notificationManager != null) {
            return;
        }
        // Exceptions are swallowed. If one occurs before build, notification stays null and
        // updateProgress does nothing.
        try {
            createChannel(AppState.getContext());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppState.getContext(), channelId);
            // 设置状态栏小图标
            builder.setSmallIcon(R.drawable.icon_snake);
            builder.setAutoCancel(true);
            builder.setVibrate(new long[]{0}).setSound(null);
            notification = builder.build();
            notification.tickerText = "";
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            int viewId = R.layout.normal_notitfication_content_view;
            // The layout follows dark mode only at build time; a later switch does not change it.
            if (DarkModeChecker.isDarkMode(AppState.getContext())) {
                viewId = R.layout.dark_notitfication_content_view;
            }
            notification.contentView = new RemoteViews(AppState.getContext().getPackageName(), viewId);
            // createChannel has set the manager by this point, so this first post shows the layout
            // before any progress is filled in.
            notificationManager.notify(notifyId, notification);
        } catch (Exception e) {
        }
    }

    private synchronized void createChannel(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Below that, the manager is still kept but no
            // channel is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setDescription(channelDescription);
                notificationChannel.enableLights(true);
                //设置提示灯颜色
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setSound(null, null);
                //关闭震动
                notificationChannel.enableVibration(false);
                //设置震动频率
                notificationChannel.setVibrationPattern(new long[]{0});

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public void startNotification(String apkPath) {
        this.apkPath = apkPath;
        buildNotification();
    }

    public void updateProgress(int progress) {
        try {
            if (notification != null) {
                // A negative progress removes the notification and skips the view updates.
                if (progress < 0) {
                    notificationManager.cancel(notifyId);
                    return;
                }
                notification.contentView.setTextViewText(R.id.content_view_text1, AppState.getContext().getString(R.string.app_name));
                notification.contentView.setTextViewText(R.id.content_view_text2, progress + "%");
                // The bar's maximum is 100, so progress is a percentage: 40 shows "40%" and a bar
                // 40 percent full.
                notification.contentView.setProgressBar(R.id.content_view_progress, 100, progress, false);
                if (progress == 100) {
                    // The file path comes from AppFileUtils.getApkPath applied to the path stored
                    // by startNotification.
                    File file = new File(AppFileUtils.getApkPath(apkPath));
                    Intent notificationIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // A content URI with the package name plus ".fileprovider" as authority lets
                    // the installer read the file, with the read-permission flag granting access.
                    Uri contentUri = FileProvider.getUriForFile(AppState.getContext(),
                            AppState.getContext().getPackageName() + ".fileprovider", file);
                    notificationIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                    // The request code comes from the clock; the modulo keeps it a non-negative
                    // int.
                    int randomId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
                    PendingIntent pendingIntent = PendingIntent.getActivity(AppState.getContext(), randomId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notification.contentIntent = pendingIntent;
                    // Installation is also started directly here, not only when the user taps the
                    // notification.
                    ApkInstaller.install(AppState.getContext(), file, AppState.getContext().getPackageName());
                }
                notificationManager.notify(notifyId, notification);
            }
        } catch (Exception e) {
        }
    }

}

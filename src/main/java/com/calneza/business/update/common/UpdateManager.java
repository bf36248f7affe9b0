/*
 * Singleton that chooses how an available update reaches the user, driven by the display type and
 * trigger type in UpdateChecker's config. For a downloaded APK it either installs at once or shows
 * a silent, forced or normal install dialog. Before each dialog it checks the file and the top
 * activity, and when no dialog can be shown it calls the InstallResultCallback at once so the
 * caller's flow goes on. The first-show and silent dialogs are held to one showing per day through
 * timestamps in Prefs. The stored UpgradeCallback is shared with the button callbacks and the
 * mobile-data confirm path, so it must be set before those paths run.
 */
package com.calneza.business.update.common;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.calneza.business.AppState;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.install.ApkInstaller;
import com.calneza.business.install.UpgradeState;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.update.dialog.ForeceUpgradeDialog;
import com.calneza.business.update.dialog.NormalUpInstallDialog;
import com.calneza.business.update.dialog.NormalUpgradeDialog;
import com.calneza.lib.common.util.NetworkUtil;

import java.io.File;

public class UpdateManager {

    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only way to
     * obtain this object.
     */
    private static UpdateManager instance;

    private UpdateManager(){

    }

    /**
     * The last forced-upgrade dialog that was built. It is kept so that a second request made
     * while it is on screen is turned away, and it is cleared when the owning activity is
     * destroyed.
     */
    private ForeceUpgradeDialog forceUpgradeDialog;

    /**
     * Each early exit reports to the callback so the caller's chain continues. The exits are: an
     * empty path, no top activity, a destroyed activity, a missing file, an APK that does not
     * parse, or a forced dialog already showing. Once the dialog is shown, this method does not
     * call the callback, and the dialog ignores back presses and outside touches.
     */
    private void showForceUpgradeDialog(String filePath, final UpdateChecker.InstallResultCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        final Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (!AppFileUtils.isValidApk(AppState.getContext(), filePath)) {
            // The unreadable file is deleted, so a later call for the same path stops at the
            // missing-file check.
            file.delete();
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (forceUpgradeDialog != null && forceUpgradeDialog.isShowing()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        ForeceUpgradeDialog.Builder builder = new ForeceUpgradeDialog.Builder(activity);
        forceUpgradeDialog = builder.build(UpdateChecker.getConfig().getTitle());
        builder.setVersion(UpdateChecker.getConfig().getVersion());
        builder.setDescription(UpdateChecker.getConfig().getDescription());
        builder.setListener(new ForceInstallCallback(this, file));
        forceUpgradeDialog.setCancelable(false);
        forceUpgradeDialog.setCanceledOnTouchOutside(false);
        forceUpgradeDialog.show();
        // Only a FragmentActivity offers a Lifecycle here. When that activity is destroyed, the
        // observer dismisses the dialog and clears the field so the manager stops holding a dialog
        // tied to that activity.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity)activity).getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (forceUpgradeDialog != null) {
                            forceUpgradeDialog.dismiss();
                        }
                        forceUpgradeDialog = null;
                    }
                }
            });
        }
    }

    /**
     * Package-visible so that InstallDismissListener can clear it when the silent-install dialog
     * closes. The activity-destroy observer also clears it.
     */
    NormalUpInstallDialog normalInstallDialog;

    /**
     * Uses the same guards as the forced dialog, but with no APK parse check, and it tests whether
     * the file exists before it looks up the top activity. On every path where the dialog is not
     * shown, the callback is called here. When the dialog is shown, InstallDismissListener calls
     * the callback after the dialog closes.
     */
    public void showSilentInstallDialog(String filePath, UpdateChecker.InstallResultCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (normalInstallDialog != null && normalInstallDialog.isShowing()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        NormalUpInstallDialog.Builder builder = new NormalUpInstallDialog.Builder(activity);
        normalInstallDialog = builder.build(UpdateChecker.getConfig().getTitle());
        builder.setVersion(UpdateChecker.getConfig().getVersion());
        builder.setContent(UpdateChecker.getConfig().getDescription());
        builder.setListener(new SilentInstallCallback(this, file));

        // The last show time is saved only when the dialog is actually shown. Example: a dialog
        // shown at 09:00 yesterday is skipped at 08:59 today, because 23h59m is 0 whole days, and
        // it shows again at 09:00. The default of 0 lets the first call pass.
        long currentTime = System.currentTimeMillis();
        long lastShowTime = Prefs.getLong("today_slient_show_time", 0);
        boolean isValid = isOneDayPassed(currentTime, lastShowTime);
        if (isValid) {
            Prefs.putLong("today_slient_show_time", currentTime);
            normalInstallDialog.setCancelable(false);
            normalInstallDialog.setCanceledOnTouchOutside(false);
            normalInstallDialog.show();
            normalInstallDialog.setOnDismissListener(new InstallDismissListener(this, callback));
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity)activity).getLifecycle().addObserver(new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            if (normalInstallDialog != null) {
                                normalInstallDialog.dismiss();
                            }
                            normalInstallDialog = null;
                        }
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.onResult();
            }
        }
    }

    /**
     * Entry point for a downloaded APK. With display type 1 it installs straight from the path
     * with no dialog and then reports. Otherwise the trigger type picks the dialog after a show
     * event is logged: 3 gives the silent dialog, 2 the forced one, 4 the forced one without the
     * callback, and 1 the normal install dialog. For type 4 and for unlisted types, this method
     * does not call the callback.
     */
    public void showUpdateDialog(String filePath, UpdateChecker.InstallResultCallback callback) {
        if (UpdateChecker.getConfig().getDisplayType() == 1) {
            ApkInstaller.installFromPath(AppState.getContext(), filePath, AppState.getContext().getPackageName());
            if (callback != null) {
                callback.onResult();
            }
        } else{
            if (UpdateChecker.getConfig().getTriggerType() == 3) {
                ActivityLogReporter.reportActivity("1000037", "page", "tanchishezx", "", "", "show");
                showSilentInstallDialog(filePath, callback);
            } else if (UpdateChecker.getConfig().getTriggerType() == 2) {
                ActivityLogReporter.reportActivity("1000038", "page", "tanchishezx", "", "", "show");
                showForceUpgradeDialog(filePath, callback);
            } else if (UpdateChecker.getConfig().getTriggerType() == 4) {
                ActivityLogReporter.reportActivity("1000204", "actclick", "tanchishezx", "", "", "show");
                showForceUpgradeDialog(filePath, null);
            } else {
                if (UpdateChecker.getConfig().getTriggerType() == 1) {
                    showApkInstallDialog(filePath, callback);
                }
            }
        }
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public static synchronized UpdateManager getInstance(){
        if (instance == null)
            instance = new UpdateManager();
        return instance;
    }

    /**
     * Shared with this package's callbacks. MobileDataDialogCallback and both confirm helpers
     * below call onConfirm on it, and the Wi-Fi branches do so without a null check. Each call to
     * showNormalUpgradeDialog or showFirstUpgradeDialog replaces it.
     */
    UpgradeCallback callback;

    /**
     * Stores the callback before it checks the activity, so the callback stays set even when no
     * dialog can be shown. Display type 0 shows the dialog, logs the event and marks an upgrade as
     * in progress. Type 1 shows the dialog without doing either. Any other type builds the dialog
     * but does not show it. No InstallResultCallback is involved here.
     */
    public void showNormalUpgradeDialog(int updateType, final UpgradeCallback callback) {
        this.callback = callback;
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy())) {
            return;
        }
        NormalUpgradeDialog.Builder builder = new NormalUpgradeDialog.Builder(activity);
        NormalUpgradeDialog dialog = builder.build(UpdateChecker.getConfig().getTitle());
        builder.setVersion(UpdateChecker.getConfig().getVersion());
        builder.setDescription(UpdateChecker.getConfig().getDescription());
        dialog.setCancelable(false);
        builder.hideCancelButton();
        dialog.setCanceledOnTouchOutside(false);
        builder.setUpgradeMode(updateType);
        builder.setListener(new UpgradeDialogCallback(this, callback, builder));
        if (UpdateChecker.getConfig().getDisplayType() == 0) {
            ActivityLogReporter.reportActivity("1000203", "actclick", "tanchishezx", "", "", "show");
            dialog.show();
            UpgradeState.upgrading = true;
        } else if (UpdateChecker.getConfig().getDisplayType() == 1) {
            dialog.show();
        }
        // Closing the dialog clears the upgrading flag that display type 0 set above.
        dialog.setOnDismissListener(new UpgradeDismissListener(this));
    }

    /**
     * Like showNormalUpgradeDialog, but linked to the install flow and held to one showing per day
     * under display type 0. If confirm clears the handled flag, the mobile-data step reports the
     * result; otherwise FirstShowDismissListener reports it. When the dialog is not shown, the
     * install callback is called here instead.
     */
    public void showFirstUpgradeDialog(final UpgradeCallback callback, final UpdateChecker.InstallResultCallback installCallback) {
        // A one-element array gives FirstShowCallback and FirstShowDismissListener a single
        // mutable value to share.
        final boolean[] handled = new boolean[1];
        handled[0] = true;
        this.callback = callback;
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy())) {
            if (installCallback != null) {
                installCallback.onResult();
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        // This Prefs key is also used by showApkInstallDialog, so showing either dialog under
        // display type 0 holds back both of them for a day.
        long lastShowTime = Prefs.getLong("today_first_show_time", 0);
        boolean isValid = isOneDayPassed(currentTime, lastShowTime);
        NormalUpgradeDialog.Builder builder = new NormalUpgradeDialog.Builder(activity);
        NormalUpgradeDialog dialog = builder.build(UpdateChecker.getConfig().getTitle());
        dialog.setCancelable(false);
        builder.setVersion(UpdateChecker.getConfig().getVersion());
        builder.setDescription(UpdateChecker.getConfig().getDescription());
        builder.setListener(new FirstShowCallback(this, callback, handled, installCallback));
        // The day limit applies only to display type 0. Type 1 shows the dialog whatever the last
        // show time is, and it does not record the time.
        if (isValid && UpdateChecker.getConfig().getDisplayType() == 0) {
            ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "", "show");
            dialog.show();
            Prefs.putLong("today_first_show_time", currentTime);
            UpgradeState.upgrading = true;
        } else if (UpdateChecker.getConfig().getDisplayType() == 1) {
            dialog.show();
        } else {
            if (installCallback != null) {
                installCallback.onResult();
            }
        }
        dialog.setOnDismissListener(new FirstShowDismissListener(this, installCallback, handled));
    }

    /**
     * Offers to install a downloaded APK through the normal upgrade dialog. It uses the same
     * guards as showSilentInstallDialog and the same day and display-type rules as
     * showFirstUpgradeDialog. The callback is called here when the dialog is not shown; otherwise
     * InstallDismissCallback calls it when the dialog closes.
     */
    public void showApkInstallDialog(String filePath, UpdateChecker.InstallResultCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        final File file = new File(filePath);
        if (!file.exists()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        if (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy()) {
            if (callback != null) {
                callback.onResult();
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        long lastShowTime = Prefs.getLong("today_first_show_time", 0);
        boolean isValid = isOneDayPassed(currentTime, lastShowTime);
        NormalUpgradeDialog.Builder builder = new NormalUpgradeDialog.Builder(activity);
        NormalUpgradeDialog dialog = builder.build(UpdateChecker.getConfig().getTitle());
        dialog.setCancelable(false);
        builder.setVersion(UpdateChecker.getConfig().getVersion());
        builder.setDescription(UpdateChecker.getConfig().getDescription());
        builder.setListener(new FirstShowInstallCallback(this, file));
        if (isValid && UpdateChecker.getConfig().getDisplayType() == 0) {
            ActivityLogReporter.reportActivity("1000036", "page", "tanchishezx", "", "", "show");
            dialog.show();
            Prefs.putLong("today_first_show_time", currentTime);
            UpgradeState.upgrading = true;
        } else if (UpdateChecker.getConfig().getDisplayType() == 1) {
            dialog.show();
        } else {
            if (callback != null) {
                callback.onResult();
            }
        }
        dialog.setOnDismissListener(new InstallDismissCallback(this, callback));
    }

    /**
     * Supplied by the caller of the upgrade dialogs. onConfirm is reached through the confirm and
     * mobile-data paths, and cancel only through the normal upgrade dialog's cancel button.
     */
    public interface UpgradeCallback {
        void onConfirm();
        void cancel();
    }

    /**
     * Counts whole days elapsed using integer division by 86,400,000 ms, so any gap of 24 hours or
     * more passes. With lastShowTime 0 the gap is the whole epoch time, so the check passes. A
     * clock that has moved backwards gives a gap of zero or fewer days, so the check fails.
     */
    private boolean isOneDayPassed(long currentTime, long lastShowTime) {
        long oneDay = 24 * 3600 * 1000;
        int passedDays = (int) ((currentTime - lastShowTime) / oneDay);
        if (passedDays >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * On Wi-Fi it goes straight to the stored callback's onConfirm. On mobile data it first asks,
     * using a warning that ignores back presses and outside touches: confirm goes to the stored
     * callback, and cancel goes to the given listener. If there is no usable activity on mobile
     * data, neither of them is called.
     */
    void confirmMobileDataDownload(final View.OnClickListener listener) {
        if (!NetworkUtil.isWifiConnected(AppState.getContext())) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity == null || (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy())) {
                return;
            }
            // The listener is reached by two routes: through MobileDataDialogCallback's cancel,
            // and through the ClickListenerWrapper set as the button listener.
            ConfirmDialogs.showConfirmDialog(activity, "您当前处于移动网络，确认用流量下载？", null, new MobileDataDialogCallback(this, listener))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnButtonClickListener(new ClickListenerWrapper(this, listener)).show();
        } else {
            callback.onConfirm();
        }
    }

    /**
     * Used on the first-show confirm path. On Wi-Fi it reports the install result first and then
     * calls the stored callback's onConfirm. On mobile data it shows the warning and reports the
     * result when that warning is dismissed by either button. If there is no usable activity, it
     * reports the result at once.
     */
    void confirmMobileDataInstall(final UpdateChecker.InstallResultCallback installCallback) {
        if (!NetworkUtil.isWifiConnected(AppState.getContext())) {
            Activity activity = ActivityStack.getTopActivity();
            if (activity == null || (activity instanceof BaseActivity && ((BaseActivity)activity).isDestroy())) {
                if (installCallback != null) {
                    installCallback.onResult();
                }
                return;
            }
            ConfirmDialogs.showConfirmDialog(activity, "您当前处于移动网络，确认用流量下载？", null, new MobileDataConfirmCallback(this))
                    .setOnDismissListener(new InstallCancelListener(this, installCallback)).show();
        } else {
            if (installCallback != null) {
                installCallback.onResult();
            }
            callback.onConfirm();
        }
    }

}

/*
 * Drives the launch screen from the privacy check to the main page. onCreate exits at once if the
 * main page is already showing. Otherwise it records the login state and hands two callbacks to
 * PrivacyPolicyHelper; one of them, or a permission result, later calls continueStartup.
 * continueStartup either shows the splash ad now or, with a verified account, waits on EventBus
 * until update sees message 3 or 18. Once created, the splash controller follows onPause and
 * onResume, and onSplashFinished runs a hand-off that startPending limits to once.
 */
package com.calneza.bss.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import app.splash.ad.SplashAd;
import app.dravebex.core.PlayIdConstants;
import app.dravebex.YsdkLoginManager;

import com.calneza.account.AccountMarker;
import com.calneza.account.flow.AccountHelper;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.privacy.policy.PrivacyPolicyHelper;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.welcome.config.BusinessInitializer;
import com.calneza.business.AppState;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.stat.ActivityLogReporter;
import com.xm.xmcommon.XMCommonManager;
import com.xm.xmlog.XMLogManager;

import java.util.Observable;
import java.util.Observer;

/**
 * Launch screen. It runs the privacy check, then either waits for an account event or shows the
 * splash ad. It hands off to the main page through onSplashFinished.
 */
public class WelcomeActivity
        extends BaseActivity
        implements Observer, AccountMarker, SplashAd.SplashAdListener {

    /**
     * Set on the first onResume and never cleared, not even in onPause; showSplash uses it to
     * resume a controller created after the activity first came to the foreground.
     */
    private boolean resumed = false;

    /**
     * 是否还需要执行一次进入主界面的流程
     */
    private boolean startPending = true;

    /**
     * Null until showSplash runs, which is why onPause and onResume check it; each showSplash call
     * builds a new controller in its place.
     */
    private SplashAd splashController;

    private void showSplash() {
        splashController = new SplashAd(this, this, 0);
        setContentView(splashController.createView());
        splashController.show();
        // onResume only resumes a controller that already exists, so a splash created after the
        // first resume needs this call or it gets no resume until the next onResume.
        if (resumed) {
            splashController.resume();
        }
    }

    /**
     * 启动流程入口
     */
    final void continueStartup() {
        // Reached from the privacy callback and after each permission result. With a verified
        // account it subscribes to EventBus and shows the splash only when update receives a
        // matching event; otherwise it shows the splash now.
        ActivityLogReporter.reportActivity("1000002", "page", "tanchishezx", "", "",
                                           "show");
        if (ExtraDeviceInfo.isAccountVerified()) {
            EventBus.getInstance().addObserver(this);
            AccountHelper.reportAccount(this, null);
        } else {
            showSplash();
        }
    }

    @Override
    public void onSplashFinished() {
        // A second call does nothing, because startPending is set back to true only in onCreate.
        if (!startPending) {
            return;
        }
        startPending = false;
        BusinessInitializer.initBusinessModule(getApplicationContext());
        // Stopping observation here keeps a late EventBus message 3 or 18 from building another
        // splash after the hand-off.
        EventBus.getInstance().deleteObserver(this);
        // Both branches set skipSlideAnim before each call. Lollipop and later open the main page
        // before finishing, while older versions finish first and then open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            skipSlideAnim = true;
            WebNavigator.openAppActivity(this, "");
            skipSlideAnim = true;
            finish();
        } else {
            skipSlideAnim = true;
            finish();
            skipSlideAnim = true;
            WebNavigator.openAppActivity(this, "");
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode and data are forwarded; resultCode reaches only the superclass call.
        PlayIdConstants.handleActivityResult(this, requestCode, data);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the main page is already showing, the welcome screen closes itself at once and
        // leaves the stack, so the privacy check and splash do not run again.
        if (ActivityStack.isActivityShowing(AppActivity.class.getCanonicalName())) {
            finish();
            ActivityStack.removeActivity(this);
            return;
        }
        // A logged-in user sets the static loginBlocked flag and marks the stored account info
        // offline. Otherwise the flag is cleared, since as a static it can keep a value from an
        // earlier creation in the same process.
        if (AccountManager.getInstance(this).isLoggedIn()) {
            YsdkLoginManager.loginBlocked = true;
            AccountManager.getInstance(this).getAccountInfo().setOnLine(false);
        } else {
            YsdkLoginManager.loginBlocked = false;
        }
        // Re-armed on each creation so onSplashFinished can do the hand-off once.
        startPending = true;
        PrivacyPolicyHelper.checkPrivacyPolicy(this,
                                               new StartupCallback(this),
                                               new PermissionFlowCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer so EventBus does not keep calling update on a destroyed activity.
        EventBus.getInstance().deleteObserver(this);
        // Dropping the window background releases its drawable along with the activity.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The controller exists only after showSplash, so a pause before that has nothing to
        // forward.
        if (splashController != null) {
            splashController.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1000 is checked for the phone-state permission and 1002 for fine location;
        // any other code is ignored and does not continue startup.
        if (requestCode == 1000) {
            if (permissions.length > 0) {
                String  permission;
                // Only the first matching entry is logged before the loop breaks. A grant logs
                // "1", a denial where a rationale can still be shown logs "2", and a denial
                // without a rationale, as when the user has chosen not to be asked again, logs
                // "3".
                for (int i = 0; i < permissions.length; i++) {
                    permission = permissions[i];
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            ActivityLogReporter
                                    .reportActivity("1001501", "page", "tanchishezx",
                                                    "",
                                                    "1",
                                                    "click");
                            XMLogManager.getInstance().onReadPhoneStatePermissionGranted();
                        } else if (ActivityCompat
                                .shouldShowRequestPermissionRationale(this, permission)) {
                            ActivityLogReporter
                                    .reportActivity("1001501", "page", "tanchishezx",
                                                    "",
                                                    "2",
                                                    "click");
                        } else {
                            ActivityLogReporter
                                    .reportActivity("1001501", "page", "tanchishezx",
                                                    "",
                                                    "3",
                                                    "click");
                        }
                        break;
                    }
                }
            }
            // Startup continues whatever the outcome, including an empty result where no
            // permission is matched.
            continueStartup();
        } else if (requestCode == 1002) {
            if (permissions.length > 0) {
                String  permission;
                for (int i = 0; i < permissions.length; i++) {
                    permission = permissions[i];
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // Location loading starts only on a grant, and it uses the application
                            // context from AppState rather than this activity.
                            XMCommonManager.getInstance().startLoadLocation(AppState.getContext());
                            ActivityLogReporter
                                    .reportActivity("1001502", "page", "tanchishezx", "",
                                                    "1",
                                                    "click");
                        } else if (ActivityCompat
                                .shouldShowRequestPermissionRationale(this, permission)) {
                            ActivityLogReporter
                                    .reportActivity("1001502", "page", "tanchishezx", "",
                                                    "2",
                                                    "click");
                        } else {
                            ActivityLogReporter
                                    .reportActivity("1001502", "page", "tanchishezx", "",
                                                    "3",
                                                    "click");
                        }
                        break;
                    }
                }
            }
            continueStartup();
        }
    }

    /**
     * Left empty, like onAdDismiss: only onSplashFinished leaves this screen.
     */
    @Override
    public void resumeCountdown() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
        }
        if (splashController != null) {
            splashController.resume();
        }
    }

    @Override
    public void update(final Observable observable, final Object o) {
        // Only EventMessage payloads whose getWhat() is 3 or 18 show the splash. Any other
        // notification leaves the screen waiting.
        if (o != null && o instanceof EventMessage) {
            EventMessage msg = (EventMessage) o;
            if (msg.getWhat() == 3 ||
                    msg.getWhat() == 18) {
                showSplash();
            }
        }
    }

    @Override
    public void onAdDismiss() {

    }
}

package com.calneza.business.app.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.appstate.ActivityCodeTable;
import com.calneza.business.cloudanim.CloudAnimator;
import com.calneza.business.common.toast.window.CustomToast;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.permission.PermissionCallback;
import com.calneza.business.permission.PermissionRequester;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.ui.manager.DialogRegistry;
import com.calneza.lib.common.util.StatusBarUtil;
import com.xm.xmlog.XMLogAgent;

/**
 * Foundation Activity class providing common lifecycle handling across the app.
 *
 * <p>Provides:
 * <ul>
 *   <li>Immersive system UI flags (hidden navigation bar, immersive mode)</li>
 *   <li>Dynamic loading dialogs via {@link LoadingHost}</li>
 *   <li>Runtime permission callbacks via {@link PermissionRequester}</li>
 *   <li>Activity stack registration for centralised lifecycle tracking</li>
 *   <li>Automatic cleanup of toasts and tracked dialogs on finish</li>
 *   <li>Slide transitions by default; an alternative transition via
 *       {@link #skipSlideAnim}</li>
 * </ul></p>
 */
public class BaseActivity extends SwipeBackBySystemActivity implements LoadingDialogView, LoadingHost, PermissionRequester.PermissionResultHost {

    private WProgressDialogWithNoBg loadingDialog;
    private PermissionCallback permissionsResultAction;
    /**
     * Selects the alternative transition for the next start, finish or entrance. startActivity and
     * prepareSwipeEntrance reset it to false after use; finish does not.
     */
    public boolean skipSlideAnim = false;
    /**
     * Written on create and resume but not read in this class.
     */
    private long resumeTime;

    public Activity activity;
    public boolean isResumed;

    // ── Immersive flags ──────────────────────────────────────────────

    /**
     * Applies {@code SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE}
     * to the window's attributes, hiding the navigation bar and enabling
     * immersive mode.
     *
     * @param window the window whose UI flags should be set.
     */
    public static void applyImmersiveFlags(Window window) {
        // Any failure reading or writing the window attributes is ignored, leaving the flags as
        // they were.
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = 2050; // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE
            window.setAttributes(params);
        } catch (Exception ignored) {
        }
    }

    // ── Loading dialog ───────────────────────────────────────────────

    @Override
    public void dismissLoadingDialog() {
        // Does nothing once finishing or destroyed, and in that case loadingDialog keeps its
        // reference.
        if (isDestroy()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference makes the next show create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public boolean isDestroy() {
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        return isFinishing() || (Build.VERSION.SDK_INT >= 17 && isDestroyed());
    }

    public void hideLoadingDialog() {
        showLoadingDialog(false);
    }

    // ── Lifecycle overrides ──────────────────────────────────────────

    /**
     * Applies the status bar and immersive settings, records the start time,
     * and registers this activity in the activity stack.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any content view a subclass sets.
        if (isStatusBarTransparent()) {
            StatusBarUtil.setTranslucent(this, true);
        }

        super.onCreate(savedInstanceState);

        applyImmersiveFlags(getWindow());
        // The system can clear the immersive flags, for example when the bars are revealed. The
        // listener reapplies them on every visibility change.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));

        activity = this;
        resumeTime = System.currentTimeMillis();

        // Paired with the removal in onDestroy.
        ActivityStack.addActivity(this);
    }

    /**
     * Dismisses any active loading dialog and removes this activity
     * from the activity stack registry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        ActivityStack.removeActivity(this);
    }

    /**
     * Clears the resumed flag and forwards the pause event to
     * analytics if the user has agreed to the privacy policy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        // Analytics calls are skipped until the privacy policy is agreed.
        if (AppState.isPrivacyPolicyAgreed()) {
            XMLogAgent.onPause(getPageName());
        }
    }

    /**
     * Delegates permission-result handling to the registered
     * {@link PermissionCallback} if one was registered via
     * {@link #setPermissionsResultAction(PermissionCallback)}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback is used once and then cleared, so a later result with no new registration
        // is ignored.
        if (permissionsResultAction != null) {
            PermissionRequester.getInstance().dispatchResult(grantResults, permissionsResultAction);
            permissionsResultAction = null;
        }
    }

    /**
     * Sets the resume timestamp, marks resumed state, and forwards the
     * resume event to analytics if the privacy policy is agreed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        isResumed = true;
        if (AppState.isPrivacyPolicyAgreed()) {
            XMLogAgent.onResume(getPageName());
        }
    }

    // ── Permission result registration ──────────────────────────────

    @Override
    public void setPermissionsResultAction(PermissionCallback callback) {
        permissionsResultAction = callback;
    }

    // ── Loading dialog show ─────────────────────────────────────────

    @Override
    public void showLoadingDialog(boolean cancellable) {
        // One dialog is reused per activity. The cancellable flag is updated on every call, even
        // when the dialog is already showing.
        if (isDestroy()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogs.createProgressDialog(this);
        }

        loadingDialog.setCancelable(cancellable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // ── Activity start ──────────────────────────────────────────────

    public void startActivity(Intent intent, boolean skipAnim) {
        // Sets the flag for the call below, which consumes and resets it.
        skipSlideAnim = skipAnim;
        startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        // overridePendingTransition must follow startActivity to apply to that transition.
        super.startActivity(intent);
        if (skipSlideAnim) {
            overridePendingTransition(R.anim.slide_in_right_nomove, R.anim.slide_out_left);
            skipSlideAnim = false;
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // ── Finish ──────────────────────────────────────────────────────

    /**
     * Cancels all toasts, dismisses all tracked dialogs,
     * calls {@code super.finish()}, and applies the exit animation.
     */
    @Override
    public void finish() {
        // Toasts and tracked dialogs are cleared before super.finish.
        CustomToast.cancelAll();
        DialogRegistry.dismissAll(this);
        super.finish();
        // The flag is read here but not reset.
        if (skipSlideAnim) {
            overridePendingTransition(R.anim.slide_in_right_nomove, R.anim.slide_in_right_nomove);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    // ── Resources ───────────────────────────────────────────────────

    /**
     * Enforces a fixed font-scale of {@code 1.0f} so that text size
     * does not scale with the system accessibility settings.
     *
     * @return the Resources instance (potentially with an updated configuration).
     */
    @Override
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            // Any font scale other than 1.0 is replaced by applying a fresh default Configuration
            // to these resources.
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
            return resources;
        } catch (Exception e) {
            // On failure, falls back to the resources from the superclass as they are.
            e.printStackTrace();
            return super.getResources();
        }
    }

    // ── Page name ───────────────────────────────────────────────────

    protected String getPageName() {
        // The page name comes from ActivityCodeTable, keyed by the simple class name.
        return ActivityCodeTable.getActivityCode(this, this.getClass().getSimpleName());
    }

    /**
     * Hides the content view and reveals it again once the cloud animation has run.
     */
    protected void prepareSwipeEntrance() {
        if (skipSlideAnim) {
            // Expects the content frame to have at least one child. The first child is hidden
            // until the animation callback shows it again.
            View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            rootView.setVisibility(View.GONE);
            CloudAnimator cloudAnimator = new CloudAnimator(this);
            cloudAnimator.show(new ShowViewCallback(this, rootView));
            // The flag is consumed here, so the next start uses the slide animations.
            skipSlideAnim = false;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

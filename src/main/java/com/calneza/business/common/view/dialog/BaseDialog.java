/*
 * Dialog base that keeps the navigation bar hidden and reports each dialog it shows and dismisses
 * to DialogRegistry. show() does nothing for a finishing or destroyed Activity. Otherwise it hides
 * the navigation bar and installs a SystemUiListener that hides it again whenever system UI
 * visibility changes. It then shows and registers the dialog. dismiss() unregisters the dialog
 * unless setIsAutoDismiss() was called.
 */
package com.calneza.business.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calneza.business.ui.manager.DialogRegistry;

/**
 * @Desc 通用弹框Base
 */
public class BaseDialog extends Dialog {
    /**
     * When true, dismiss() skips DialogRegistry.unregister.
     */
    boolean isAuto = false;
    protected Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @NonNull DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Sets hide-navigation together with immersive in the window attributes. It runs before the
     * first show and again from SystemUiListener on each visibility change, since the bar can come
     * back.
     */
    static void hideBottomNavInner(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        if (!isAuto) {
            DialogRegistry.unregister(context, this);
        }
        // Exceptions from the framework dismiss are caught so they do not reach the caller; the
        // registry has already been updated by this point.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public void setIsAutoDismiss() {
        isAuto = true;
    }

    @Override
    public void show() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed() exists only from API 17, so older devices check isFinishing() alone.
            // When the check fails the dialog is neither shown nor registered.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                return;
            }
        }
        hideBottomNavInner(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        super.show();
        // Registration happens only after super.show() returns.
        DialogRegistry.register(this.context, this);
    }
}

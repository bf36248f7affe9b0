package com.calneza.business.app.base;

import android.app.Activity;

/**
 * Contract for a host that can display and dismiss a loading dialog.
 * Implemented by {@link BaseActivity} and its subclasses.
 */
public interface LoadingHost {
    /** Dismiss the current loading dialog. */
    void dismissLoadingDialog();

    /** Return the underlying Activity instance. */
    Activity getActivity();

    /**
     * Return true if the host has been destroyed and is
     * no longer suitable for UI operations.
     */
    boolean isDestroy();

    /**
     * Display a loading dialog.
     *
     * @param cancelable Whether the dialog can be dismissed by the user.
     */
    void showLoadingDialog(boolean cancelable);
}

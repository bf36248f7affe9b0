/*
 * Contract for a view that can show a loading dialog, optionally cancelable, and dismiss it.
 */
package com.calneza.business.antiaddiction;

public interface LoadingDialogView {
    void showLoadingDialog(boolean cancelable);

    void dismissLoadingDialog();
}

/*
 * Callback pair for a dialog's confirm and cancel choices.
 */
package com.calneza.business.update.common;

public interface DialogActionListener {

    void onConfirm();

    void onCancel();
}

/*
 * Positive-button handler that cancels the dialog first and then runs the supplied action, for
 * example opening the app's settings page.
 */
package com.calneza.bss.chat

import android.content.DialogInterface

internal class SettingsClickListener(private val settingsAction: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog?.let {
            it.cancel()
        }
        settingsAction()
    }
}

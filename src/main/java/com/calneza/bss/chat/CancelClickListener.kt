/*
 * Dialog button handler that only cancels the dialog it was clicked in.
 */
package com.calneza.bss.chat

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di?.let{
            it.cancel()
        }

    }
}

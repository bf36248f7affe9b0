/*
 * Wraps the Boolean callback from VoiceChatManager.requestPermissions. a reports false and then
 * shows the settings prompt on AppActivity.mThis. b reports true only when isAll is true; when
 * isAll is false it reports nothing.
 */
package com.calneza.bss.chat

import com.hjq.permissions.h
import com.calneza.bss.content.activity.AppActivity
import com.calneza.business.log.Logger

internal class PermissionCallback(private val callback: (Boolean) -> Unit) : h {
    override fun a(permissions: MutableList<String>, never: Boolean) {
        Logger.d("hotj", "joinChannel XXPermissions onDenied  " + Thread.currentThread().name)
        callback(false)
        VoiceChatManager.showPermissionDialog(AppActivity.mThis)
    }

    override fun b(permissions: MutableList<String>, isAll: Boolean) {
        Logger.d("hotj", "joinChannel XXPermissions onGranted $isAll")
        if (isAll) {
            callback(true)
        }
    }


}

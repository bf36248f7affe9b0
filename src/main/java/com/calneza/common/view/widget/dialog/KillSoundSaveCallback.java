/*
 * Logs the outcome of saving the kill-sound setting. A failure payload goes to the error level and
 * a success payload to the info level, with no other reaction.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.log.Logger;
import com.calneza.business.net.ResponseCallback;

class KillSoundSaveCallback implements ResponseCallback {
    final SettingDialog.Builder builder;

    KillSoundSaveCallback(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onFailure(String data) {
        Logger.error("kill sound save error: " + data);
    }

    @Override
    public void onSuccess(String data) {
        Logger.info("kill sound save: " + data);
    }
}

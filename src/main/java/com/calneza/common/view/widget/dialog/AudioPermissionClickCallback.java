/*
 * Reacts to the two buttons of a prompt that asks for recording permissions. Confirm reports a
 * click, requests storage and microphone permissions with a PermissionRequestCallback, and
 * dismisses the prompt. Cancel reports a different click value and dismisses.
 */
package com.calneza.common.view.widget.dialog;

import android.Manifest;
import android.app.Activity;

import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.permission.PermissionRequester;
import com.calneza.business.stat.ActivityLogReporter;

class AudioPermissionClickCallback implements CommonDialog.DialogActionListener {

    final AudioDialog.Builder builder;
    final CommonDialog dialog;

    AudioPermissionClickCallback(AudioDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "1", "click");
        // builder.context is cast to Activity, so the builder needs an Activity context or this
        // throws ClassCastException.
        PermissionRequester.getInstance().requestPermissions((Activity) builder.context,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                },
                new PermissionRequestCallback(this));
        // The prompt closes as soon as the request is issued, before any grant or denial arrives.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // 拒绝授权
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "2", "click");
        dialog.dismiss();
    }
}

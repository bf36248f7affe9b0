/*
 * Relays the permission outcome to the audio builder, reached through the owning prompt callback.
 * A grant starts recording, and a denial shows the microphone permission hint.
 */
package com.calneza.common.view.widget.dialog;

import com.calneza.business.permission.PermissionCallback;

class PermissionRequestCallback implements PermissionCallback {

    final AudioPermissionClickCallback owner;

    PermissionRequestCallback(AudioPermissionClickCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.builder.startRecording();
    }

    @Override
    public void onDenied() {
        owner.builder.showMicPermissionHint();
    }
}

/*
 * Passes each accepted click on an AudioDialog view, with the view itself, to
 * AudioDialog.Builder.onViewClicked; DebouncingOnClickListener first drops clicks that come before
 * the main thread has run the re-enable post queued by the last accepted one.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDialogClickListener extends DebouncingOnClickListener {
    final AudioDialog$Builder$$ViewBinder binder;
    final AudioDialog.Builder builder;

    AudioDialogClickListener(AudioDialog$Builder$$ViewBinder audioDialog$Builder$$ViewBinder, AudioDialog.Builder builder) {
        this.binder = audioDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View view) {
        builder.onViewClicked(view);
    }
}

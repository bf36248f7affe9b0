/*
 * Routes clicks on a second view bound by the audio dialog's ViewBinder to the builder's
 * onViewClicked, after ButterKnife's debounce filtering.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDialogClickListener2 extends DebouncingOnClickListener {
    final AudioDialog$Builder$$ViewBinder binder;
    final AudioDialog.Builder builder;

    AudioDialogClickListener2(AudioDialog$Builder$$ViewBinder audioDialog$Builder$$ViewBinder, AudioDialog.Builder builder) {
        this.binder = audioDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The builder must tell this view apart from the one in AudioDialogClickListener1, because
        // both reach the same method.
        this.builder.onViewClicked(View);
    }
}

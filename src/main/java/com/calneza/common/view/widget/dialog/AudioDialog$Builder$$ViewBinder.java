/*
 * Binds the views of the audio dialog layout to AudioDialog.Builder fields and wires their clicks.
 * bind looks up each required id in source, casts it into the matching builder field, and attaches
 * a listener built from this binder and the builder to btn_upload, iv_close and operation. unbind
 * nulls the five view fields; the listeners stay attached to the views.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class AudioDialog$Builder$$ViewBinder<T extends AudioDialog.Builder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T builder, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.pb_progress, "field 'progressBar'");
        builder.progressBar = finder.castView(view, R.id.pb_progress, "field 'progressBar'");
        view = (View)finder.findRequiredView(source, R.id.tv_progress, "field 'progressHint'");
        builder.progressHint = finder.castView(view, R.id.tv_progress, "field 'progressHint'");
        view = (View)finder.findRequiredView(source, R.id.iv_operation, "field 'ivOperation'");
        builder.ivOperation = finder.castView(view, R.id.iv_operation, "field 'ivOperation'");
        view = (View)finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'");
        builder.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
        // btn_upload both fills a field and gets a listener, so the same looked-up view is reused
        // for both.
        view = (View)finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
        builder.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
        View.OnClickListener listener = new AudioDialogClickListener(this, builder);
        view.setOnClickListener(listener);
        // iv_close and operation have no field; they are looked up only to attach listeners.
        view = (View)finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        listener = new AudioDialogClickListener1(this, builder);
        view.setOnClickListener(listener);
        view = (View)finder.findRequiredView(source, R.id.operation, "method 'onViewClicked'");
        listener = new AudioDialogClickListener2(this, builder);
        view.setOnClickListener(listener);
    }

    @Override
    public void unbind(T builder) {
        builder.progressBar = null;
        builder.progressHint = null;
        builder.ivOperation = null;
        builder.tvOperation = null;
        builder.btnUpload = null;
    }
}

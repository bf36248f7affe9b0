/*
 * Wires a ChangeBindDialog.Builder to its inflated layout. bind fills six view fields from
 * required ids and attaches click listeners to the get-code view, the confirm button and the close
 * view. unbind nulls those six fields and is reached through ButterKnife.unbind in
 * Builder.release.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class ChangeBindDialog$Builder$$ViewBinder<T extends ChangeBindDialog.Builder> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // Each lookup fails if the id is absent from the layout, with the quoted field name in the
        // error, so every one of these ids must exist in dialog_changebind_login_layout.
        t.editPhone = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'");
        t.editIdentifyCode = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.edit_identifyCode, "field 'editIdentifyCode'"), R.id.edit_identifyCode, "field 'editIdentifyCode'");
        View view = (View) finder.findRequiredView(obj, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode' and method 'onViewClicked'");
        t.tvGetIdentifyCode = (TextView) finder.castView(view, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode'");
        view.setOnClickListener(new GetCodeClickListener(this, t));
        t.iv_title = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_title, "field 'iv_title'"), R.id.iv_title, "field 'iv_title'");
        View view2 = (View) finder.findRequiredView(obj, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
        t.btn_sure = (Button) finder.castView(view2, R.id.btn_sure, "field 'btn_sure'");
        view2.setOnClickListener(new SubmitClickListener(this, t));
        t.tip = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_tip, "field 'tip'"), R.id.tv_tip, "field 'tip'");
        ((View) finder.findRequiredView(obj, R.id.iv_close, "method 'onViewClicked'")).setOnClickListener(new ChangeBindCloseClickListener(this, t));
    }

    /**
     * The close view has no field, so nothing is cleared for it, and listeners stay on the views.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T t) {
        t.editPhone = null;
        t.editIdentifyCode = null;
        t.tvGetIdentifyCode = null;
        t.iv_title = null;
        t.btn_sure = null;
        t.tip = null;
    }
}

/*
 * Wires LoginDialog.Builder to its inflated layout. Each required view is looked up by id and cast
 * into the builder's field, and three of those views get click listeners that route back to the
 * builder. findRequiredView throws when an id is absent, so the layout must contain all six ids.
 * unbind clears the five view fields but leaves the listeners attached to the views.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

// Generated code from Butter Knife. Do not modify!
public class LoginDialog$Builder$$ViewBinder<T extends LoginDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_identifyCode, "field 'editIdentifyCode'");
    target.editIdentifyCode = finder.castView(view, R.id.edit_identifyCode, "field 'editIdentifyCode'");
    view = finder.findRequiredView(source, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode' and method 'onViewClicked'");
    target.tvGetIdentifyCode = finder.castView(view, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode'");
    // The view just stored in tvGetIdentifyCode also receives the listener, so the field and the
    // click target are the same object.
    view.setOnClickListener(
      new LoginClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.iv_title, "field 'iv_title'");
    target.iv_title = finder.castView(view, R.id.iv_title, "field 'iv_title'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    view.setOnClickListener(
      new LoginClickListener2(this, target));
    // iv_close has no field, only a click listener, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new LoginClickListener3(this, target));
  }

  /**
   * Reached through ButterKnife.unbind, which LoginDialog.Builder.release calls. After this the
   * builder's view fields are null, so later code touching them must check for null first.
   */
  @Override public void unbind(T target) {
    target.editPhone = null;
    target.editIdentifyCode = null;
    target.tvGetIdentifyCode = null;
    target.iv_title = null;
    target.btn_sure = null;
  }
}

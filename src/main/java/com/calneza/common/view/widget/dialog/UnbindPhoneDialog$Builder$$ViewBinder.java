/*
 * Wires an UnbindPhoneDialog.Builder to its layout: bind finds each view in source by id, casts it
 * into the matching builder field, and attaches click listeners to the get-code text, the confirm
 * button and the close icon; unbind clears the fields. Because every lookup uses findRequiredView,
 * a layout lacking one of these ids fails during bind instead of leaving a null field, and each
 * description string names the field or method that needed the view.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class UnbindPhoneDialog$Builder$$ViewBinder<T extends com.calneza.common.view.widget.dialog.UnbindPhoneDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the three clickable views, each of which needs both a lookup result for
    // its field and a listener.
    View view;
    target.editPhone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'");
    target.editIdentifyCode = finder.castView(finder.findRequiredView(source, R.id.edit_identifyCode, "field 'editIdentifyCode'"), R.id.edit_identifyCode, "field 'editIdentifyCode'");
    view = finder.findRequiredView(source, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode' and method 'onViewClicked'");
    target.tvGetIdentifyCode = finder.castView(view, R.id.tv_get_identifyCode, "field 'tvGetIdentifyCode'");
    view.setOnClickListener(
      new UnbindPhoneGetCodeClickListener(this, target));
    target.tv_identifyCode_title = finder.castView(finder.findRequiredView(source, R.id.tv_identifyCode_title, "field 'tv_identifyCode_title'"), R.id.tv_identifyCode_title, "field 'tv_identifyCode_title'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_phone_title = finder.castView(finder.findRequiredView(source, R.id.tv_phone_title, "field 'tv_phone_title'"), R.id.tv_phone_title, "field 'tv_phone_title'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    view.setOnClickListener(
      new UnbindPhoneSureClickListener(this, target));
    // The close icon goes into no field; it only gets a listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new UnbindPhoneCloseClickListener(this, target));
  }

  /**
   * Only the eight fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.editPhone = null;
    target.editIdentifyCode = null;
    target.tvGetIdentifyCode = null;
    target.tv_identifyCode_title = null;
    target.tv_title = null;
    target.tv_phone_title = null;
    target.tv_content = null;
    target.btn_sure = null;
  }
}

/*
 * Butter Knife binder for the Huawei login-failure builder. bind finds the text field and attaches
 * a separate listener to each of the close, retry and submit buttons. All are required views, so a
 * missing id throws. unbind clears only the text field.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class HuaWeiLoginFailDialog$Builder$$ViewBinder<T extends HuaWeiLoginFailDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.et_edit = finder.castView((View) finder.findRequiredView(source, R.id.et_edit, "field 'et_edit'"), R.id.et_edit, "field 'et_edit'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new HuaWeiLoginFailClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    view.setOnClickListener(new HuaWeiLoginFailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view.setOnClickListener(new HuaWeiLoginFailClickListener3(this, target));
  }

  @Override
  public void unbind(T target) {
    target.et_edit = null;
  }
}

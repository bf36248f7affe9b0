/*
 * Butter Knife binder for the gift dialog builder. bind finds the content view and attaches a
 * listener to the close button and another to the receive button; all three are required, so a
 * missing id throws. unbind clears only the content field.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class GiftDialog$Builder$$ViewBinder<T extends GiftDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ll_gift_content = finder.findRequiredView(source, R.id.ll_gift_content, "field 'll_gift_content'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new GiftDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_receive_gift, "method 'onViewClicked'");
    view.setOnClickListener(new GiftDialogClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    target.ll_gift_content = null;
  }
}

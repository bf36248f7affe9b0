/*
 * Attaches click listeners to the four share dialog views tv_wechat, tv_wechat_pyq, tv_qq and
 * iv_close, each built from this binder and the Builder; no fields are bound.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class ShareDialog$Builder$$ViewBinder<T extends ShareDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into its error message.
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new ShareDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.tv_wechat_pyq, "method 'onViewClicked'");
    view.setOnClickListener(new ShareDialogClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    view.setOnClickListener(new ShareDialogClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new ShareDialogClickListener4(this, target));
  }

  /**
   * Empty because bind assigns no fields to the target; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
  }
}

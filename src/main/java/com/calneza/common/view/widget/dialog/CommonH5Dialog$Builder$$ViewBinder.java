/*
 * Binds the H5 dialog builder's title text view from the inflated layout and attaches a
 * CommonH5ClickListener, built with this binder and the builder, to the close icon; ButterKnife's
 * required lookups need both ids in the layout, and unbind clears only the title reference.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class CommonH5Dialog$Builder$$ViewBinder<T extends CommonH5Dialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new CommonH5ClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
  }
}

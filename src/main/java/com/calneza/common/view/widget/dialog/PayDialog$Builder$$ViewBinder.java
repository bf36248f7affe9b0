/*
 * Wires PayDialog.Builder to its layout. The title view is stored in text_title, and the close,
 * left and right views each get a click listener routed to the builder without being stored.
 * unbind therefore clears only text_title.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

// Generated code from Butter Knife. Do not modify!
public class PayDialog$Builder$$ViewBinder<T extends PayDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new PayClickListenerWa(this, target));
    view = finder.findRequiredView(source, R.id.text_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new PayClickListenerXa(this, target));
    view = finder.findRequiredView(source, R.id.text_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new PayClickListenerYa(this, target));
  }

  @Override public void unbind(T target) {
    target.text_title = null;
  }
}

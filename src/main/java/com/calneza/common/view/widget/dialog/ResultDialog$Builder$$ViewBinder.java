/*
 * Wires ResultDialog.Builder to its layout. Two text views and an image are stored in fields, and
 * the close and confirm views only get click listeners routed to the builder. The tvTitle field is
 * read from the iv_title id, so the field name and the layout id differ.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

// Generated code from Butter Knife. Do not modify!
public class ResultDialog$Builder$$ViewBinder<T extends ResultDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so all five ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.iv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.iv_baoxiang, "field 'iv_baoxiang'");
    target.iv_baoxiang = finder.castView(view, R.id.iv_baoxiang, "field 'iv_baoxiang'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new ResultDialogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view.setOnClickListener(
      new ResultDialogSecondaryClickListener(this, target));
  }

  /**
   * Clears the three stored views only; the close and confirm views were never kept in fields.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.iv_baoxiang = null;
  }
}

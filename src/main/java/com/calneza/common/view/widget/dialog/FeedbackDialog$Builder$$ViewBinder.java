/*
 * Binds the feedback builder's recycler view and edit text from the inflated layout, and attaches
 * separate listeners to the close icon and the submit button, each built with this binder and the
 * builder. ButterKnife's required lookups mean every one of these ids must exist in the layout.
 * unbind clears the two view fields but leaves the listeners on their views.
 */
package com.calneza.common.view.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class FeedbackDialog$Builder$$ViewBinder<T extends FeedbackDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recycler_view = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.et_edit = finder.castView((View) finder.findRequiredView(source, R.id.et_edit, "field 'et_edit'"), R.id.et_edit, "field 'et_edit'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    view.setOnClickListener(new FeedbackClickListener2(this, target));
  }

  @Override
  public void unbind(T target) {
    target.recycler_view = null;
    target.et_edit = null;
  }
}

/*
 * Connects the test dialog's layout to its Builder: iv1 and video are stored as fields, and each
 * of tv1 through tv9 gets its own click listener built from this binder and the Builder. All
 * eleven lookups use findRequiredView, so the layout must contain every one of those ids or bind
 * throws.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class TestDialog$Builder$$ViewBinder<T extends TestDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    // The tv views are only click targets; none of them is stored on the Builder.
    view = finder.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    view.setOnClickListener(new TestClickListenerWb(this, target));
    view = finder.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    view.setOnClickListener(new TestClickListenerXb(this, target));
    view = finder.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    view.setOnClickListener(new TestClickListenerYb(this, target));
    view = finder.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    view.setOnClickListener(new TestClickListenerZb(this, target));
    view = finder.findRequiredView(source, R.id.tv5, "method 'onViewClicked'");
    view.setOnClickListener(new TestDialogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv6, "method 'onViewClicked'");
    view.setOnClickListener(new TestDialogSecondaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv7, "method 'onViewClicked'");
    view.setOnClickListener(new TestViewClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.tv8, "method 'onViewClicked'");
    view.setOnClickListener(new TestViewClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv9, "method 'onViewClicked'");
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  /**
   * Nulls the two view fields; the nine click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.iv1 = null;
    target.video = null;
  }
}

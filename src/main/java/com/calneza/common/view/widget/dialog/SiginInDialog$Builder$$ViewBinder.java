/*
 * Looks up the sign-in dialog's views, stores four of them in the Builder's fields, and attaches
 * click listeners to draw and iv_close.
 */
package com.calneza.common.view.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class SiginInDialog$Builder$$ViewBinder<T extends SiginInDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any missing id makes findRequiredView throw, so the layout must define all five ids.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.lastDay, "field 'lastDay'");
    target.lastDay = finder.castView(view, R.id.lastDay, "field 'lastDay'");
    // draw is both a bound field and a click target, so this one lookup serves both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.draw, "field 'draw' and method 'onViewClicked'");
    target.draw = finder.castView(view, R.id.draw, "field 'draw'");
    view.setOnClickListener(new SiginInClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.signined, "field 'signined'");
    target.signined = finder.castView(view, R.id.signined, "field 'signined'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new SiginInClickListener2(this, target));
  }

  /**
   * Only the four fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.lastDay = null;
    target.draw = null;
    target.signined = null;
  }
}

/*
 * Binds the task and achievement dialog's views to its Builder: six fields are filled from the
 * layout, and today, achievement and iv_close get click listeners built from this binder and the
 * Builder. Every lookup uses findRequiredView, so a layout missing any of these seven ids makes
 * bind throw.
 */
package com.calneza.common.view.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class TaskAchievementDialog$Builder$$ViewBinder<T extends TaskAchievementDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // today and achievement are the two tab views; one lookup stores each view as a field and also
    // wires it for clicks.
    view = finder.findRequiredView(source, R.id.today, "field 'today' and method 'onViewClicked'");
    target.today = finder.castView(view, R.id.today, "field 'today'");
    view.setOnClickListener(new TaskAchievementClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.achievement, "field 'achievement' and method 'onViewClicked'");
    target.achievement = finder.castView(view, R.id.achievement, "field 'achievement'");
    view.setOnClickListener(new TaskAchievementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.taskRecyclerView, "field 'taskRecyclerView'");
    target.taskRecyclerView = finder.castView(view, R.id.taskRecyclerView, "field 'taskRecyclerView'");
    view = finder.findRequiredView(source, R.id.achieveRecyclerView, "field 'achieveRecyclerView'");
    target.achieveRecyclerView = finder.castView(view, R.id.achieveRecyclerView, "field 'achieveRecyclerView'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'root_layout'");
    target.root_layout = finder.castView(view, R.id.root_layout, "field 'root_layout'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    // iv_close is not stored; it is only given a listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new TaskAchievementClickListener2(this, target));
  }

  /**
   * Clears the six fields so the Builder no longer holds the views; the click listeners are left
   * on the views.
   */
  @Override public void unbind(T target) {
    target.today = null;
    target.achievement = null;
    target.taskRecyclerView = null;
    target.achieveRecyclerView = null;
    target.root_layout = null;
    target.rl_top = null;
  }
}

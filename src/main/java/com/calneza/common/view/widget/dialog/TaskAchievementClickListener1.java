/*
 * Forwards debounced clicks on a view bound by the task-achievement dialog's ViewBinder to
 * TaskAchievementDialog.Builder.onViewClicked.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskAchievementClickListener1 extends DebouncingOnClickListener {
    final TaskAchievementDialog$Builder$$ViewBinder binder;
    final TaskAchievementDialog.Builder builder;

    TaskAchievementClickListener1(TaskAchievementDialog$Builder$$ViewBinder taskAchievementDialog$Builder$$ViewBinder, TaskAchievementDialog.Builder builder) {
        this.binder = taskAchievementDialog$Builder$$ViewBinder;
        this.builder = builder;
    }

    @Override
    public void doClick(View View) {
        // The view passes through unchanged, since TaskAchievementClickListener2 reaches this same
        // builder method.
        this.builder.onViewClicked(View);
    }
}

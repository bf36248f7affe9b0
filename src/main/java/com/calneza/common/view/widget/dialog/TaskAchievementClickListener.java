/*
 * Debounced Butter Knife click listener for the task-achievement dialog that forwards each
 * accepted click, along with the clicked view, to the builder's onViewClicked for dispatch.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskAchievementClickListener extends DebouncingOnClickListener {
    final TaskAchievementDialog$Builder$$ViewBinder binder;
    final TaskAchievementDialog.Builder dialogBuilder;

    TaskAchievementClickListener(TaskAchievementDialog$Builder$$ViewBinder viewBinder, TaskAchievementDialog.Builder builder) {
        super();
        binder = viewBinder;
        dialogBuilder = builder;
    }

    @Override
    public void doClick(View view) {
        dialogBuilder.onViewClicked(view);
    }
}

/*
 * Binds the lay_need container and the progress bar of a task progress row onto
 * TaskAdapter$ProgressViewHolder, and clears both on unbind.
 */
package com.calneza.common.view.adapter;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class TaskAdapter$ProgressViewHolder$$ViewBinder<T extends TaskAdapter$ProgressViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks that lay_need is a LinearLayout and progress is a ProgressBar, as the
        // holder's fields require.
        target.lay_need = finder.castView((android.view.View) finder.findRequiredView(source, R.id.lay_need, "field 'lay_need'"), R.id.lay_need,
                "field 'lay_need'");
        target.progress = finder.castView((android.view.View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress,
                "field 'progress'");
    }

    @Override
    public void unbind(T target) {
        target.lay_need = null;
        target.progress = null;
    }
}

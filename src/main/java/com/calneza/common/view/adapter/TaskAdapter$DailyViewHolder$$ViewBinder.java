/*
 * Fills the eight view fields of a daily task row on TaskAdapter$DailyViewHolder from the view
 * tree in source. Each view is found by id and cast to its field type, and unbind empties the
 * fields again.
 */
package com.calneza.common.view.adapter;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Same lookups as the achievement holder plus exp and without root_layout. icon uses
 * com.tencent.tmgp.leshu.snakeonline.R.id.icon to match the holder. A missing id or a wrong view type fails at bind
 * time.
 */
public class TaskAdapter$DailyViewHolder$$ViewBinder<T extends TaskAdapter$DailyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is independent, so the order of these assignments does not change the result.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.name = finder.castView((android.view.View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name,
                "field 'name'");
        target.icon = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.icon, "field 'icon'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.icon, "field 'icon'");
        target.num = finder.castView((android.view.View) finder.findRequiredView(source, R.id.num, "field 'num'"),
                R.id.num, "field 'num'");
        target.level = finder.castView((android.view.View) finder.findRequiredView(source, R.id.level, "field 'level'"),
                R.id.level, "field 'level'");
        target.need = finder.castView((android.view.View) finder.findRequiredView(source, R.id.need, "field 'need'"),
                R.id.need, "field 'need'");
        // exp is cast to TextView to match the holder's field type.
        target.exp = finder.castView((android.view.View) finder.findRequiredView(source, R.id.exp, "field 'exp'"),
                R.id.exp, "field 'exp'");
        target.status = finder.castView((android.view.View) finder.findRequiredView(source, R.id.status, "field 'status'"),
                R.id.status, "field 'status'");
        target.progress = finder.castView((android.view.View) finder.findRequiredView(source, R.id.progress, "field 'progress'"),
                R.id.progress, "field 'progress'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set to null; a field that is bound but not cleared would keep
        // its view after unbind.
        target.name = null;
        target.icon = null;
        target.num = null;
        target.level = null;
        target.need = null;
        target.exp = null;
        target.status = null;
        target.progress = null;
    }
}

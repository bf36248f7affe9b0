/*
 * Binds an achievement row to AchievementAdapter$ViewHolder through ButterKnife. bind finds each
 * of the eight views by id in source, casts it to the field's type and stores it on the holder,
 * and unbind clears the same eight fields. findRequiredView fails if an id is absent from the
 * layout, and castView fails if the view is of another type.
 */
package com.calneza.common.view.adapter;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class AchievementAdapter$ViewHolder$$ViewBinder<T extends AchievementAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes the field name as text, so a failure message names the field that
        // could not be bound.
        target.name = finder.castView((android.view.View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name,
                "field 'name'");
        // icon uses com.tencent.tmgp.leshu.snakeonline.R.id.icon on both sides. Changing one side alone breaks the
        // lookup.
        target.icon = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.icon, "field 'icon'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.icon, "field 'icon'");
        target.num = finder.castView((android.view.View) finder.findRequiredView(source, R.id.num, "field 'num'"),
                R.id.num, "field 'num'");
        target.level = finder.castView((android.view.View) finder.findRequiredView(source, R.id.level, "field 'level'"),
                R.id.level, "field 'level'");
        target.need = finder.castView((android.view.View) finder.findRequiredView(source, R.id.need, "field 'need'"),
                R.id.need, "field 'need'");
        target.status = finder.castView((android.view.View) finder.findRequiredView(source, R.id.status, "field 'status'"),
                R.id.status, "field 'status'");
        target.progress = finder.castView((android.view.View) finder.findRequiredView(source, R.id.progress, "field 'progress'"),
                R.id.progress, "field 'progress'");
        target.root_layout = finder.castView((android.view.View) finder.findRequiredView(source, R.id.root_layout, "field 'root_layout'"),
                R.id.root_layout, "field 'root_layout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the views, so a field added to bind
        // must be cleared here too.
        target.name = null;
        target.icon = null;
        target.num = null;
        target.level = null;
        target.need = null;
        target.status = null;
        target.progress = null;
        target.root_layout = null;
    }
}

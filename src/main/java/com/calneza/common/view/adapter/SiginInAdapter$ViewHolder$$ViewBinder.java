/*
 * Binds one sign-in row to SiginInAdapter.ViewHolder through ButterKnife. bind finds each of the
 * eight views by id in source and stores it on the holder, and unbind sets the same eight fields
 * back to null. A required id missing from the layout makes bind fail, with the field named in the
 * message.
 */
package com.calneza.common.view.adapter;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class SiginInAdapter$ViewHolder$$ViewBinder<T extends SiginInAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title = finder.castView((android.view.View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'");
        // income is cast to StrokeTextView, so the layout must use that class under this id.
        target.income = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.income, "field 'income'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.income, "field 'income'");
        target.icon = finder.castView((android.view.View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon,
                "field 'icon'");
        // lay_income and back skip castView because their fields are typed View, so any view type
        // found under these ids is accepted.
        target.lay_income = (android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.lay_income, "field 'lay_income'");
        target.skin = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.skin, "field 'skin'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.skin, "field 'skin'");
        target.signined = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.signined, "field 'signined'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.signined, "field 'signined'");
        target.draw = finder.castView((android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.draw, "field 'draw'"),
                com.tencent.tmgp.leshu.snakeonline.R.id.draw, "field 'draw'");
        target.back = (android.view.View) finder.findRequiredView(source, com.tencent.tmgp.leshu.snakeonline.R.id.back, "field 'back'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is cleared here, so keep both lists in step.
        target.title = null;
        target.income = null;
        target.icon = null;
        target.lay_income = null;
        target.skin = null;
        target.signined = null;
        target.draw = null;
        target.back = null;
    }
}

/*
 * Binds the single tv_text view of a feedback row by id, casts it to the holder's TextView, and
 * clears it on unbind.
 */
package com.calneza.common.view.adapter;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class FeedbackAdapter$ViewHolder$$ViewBinder<T extends FeedbackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_text = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'"),
                R.id.tv_text, "field 'tv_text'");
    }

    @Override
    public void unbind(T target) {
        // Clearing it releases the holder's view reference.
        target.tv_text = null;
    }
}

/*
 * ButterKnife binder for DetailEmailAct. bind puts tv_content into the tvContent field and wires
 * tv_left to onViewClicked through DetailEmailClickListener, and findRequiredView fails if either
 * id is missing from the layout. unbind clears the field so the destroyed view is not held.
 */
package com.calneza.bss.content.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class DetailEmailAct$$ViewBinder<T extends DetailEmailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DetailEmailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
    }
}

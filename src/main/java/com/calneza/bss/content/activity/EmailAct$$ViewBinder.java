/*
 * Fills EmailAct's view fields from a view source through ButterKnife's Finder and clears them
 * again in unbind. Each lookup uses findRequiredView, so a missing id or a view of the wrong type
 * makes binding fail with the quoted description in the error.
 */
package com.calneza.bss.content.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class EmailAct$$ViewBinder<T extends EmailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
        target.tvMiddle = (TextView) finder.castView(view, R.id.tv_middle, "field 'tvMiddle'");
        view = finder.findRequiredView(source, R.id.btn_login_exit, "field 'btn_login_exit'");
        target.btn_login_exit = (Button) finder.castView(view, R.id.btn_login_exit, "field 'btn_login_exit'");
        view = finder.findRequiredView(source, R.id.fl_title, "field 'fl_title'");
        target.fl_title = (FrameLayout) finder.castView(view, R.id.fl_title, "field 'fl_title'");
        // tv_left is not kept in a field; it only gets a click listener built from this binder and
        // the target.
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        ((android.view.View) view).setOnClickListener(new EmailClickListener(this, target));
    }

    /**
     * Clears just the four fields set in bind; the listener on tv_left stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.tvMiddle = null;
        target.btn_login_exit = null;
        target.fl_title = null;
    }
}

/*
 * Connects LoginActivity's layout to its fields and its click handler. bind looks up views by id
 * in the given source, stores two of them in the activity's fields, and sends clicks on seven
 * views to onViewClicked. unbind clears the stored fields. The ButterKnife.Finder decides how a
 * view is found in source.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * The type parameter T lets this binder serve LoginActivity or any subclass, since it only touches
 * members declared in LoginActivity.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing from source,
        // and castView checks that the view is an ImageView before the field is set.
        target.iv_check = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_check, "field 'iv_check'"), R.id.iv_check, "field 'iv_check'");
        View view;
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
        target.ll_bottom = view;
        // DebouncingOnClickListener drops a repeat click that comes right after one it has just
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        // The remaining six views only get listeners and are not stored, so onViewClicked tells
        // all seven apart by view.getId().
        view = finder.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        view = finder.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        view = finder.findRequiredView(source, R.id.iv_login_phone, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        view = finder.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
        view = finder.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){target.onViewClicked(p0);}
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two stored references are cleared; the click listeners stay attached to their
        // views.
        target.iv_check = null;
        target.ll_bottom = null;
    }
}

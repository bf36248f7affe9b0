/*
 * Connects SettingAct's layout to its fields and clicks. bind looks up the list, the title text
 * and the title frame and stores them on the target. It then finds the tv_left and btn_login_exit
 * views and gives each one a click listener built from this binder and the target. unbind nulls
 * the three fields but leaves both listeners in place.
 */
package com.calneza.bss.content.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class SettingAct$$ViewBinder<T extends SettingAct> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.tvMiddle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'"), R.id.tv_middle, "field 'tvMiddle'");
        target.fl_title = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_title, "field 'fl_title'"), R.id.fl_title, "field 'fl_title'");
        View view;
        // Both views are required, so a layout missing either id fails during bind rather than at
        // the first click.
        view = (View) finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new SettingBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_login_exit, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new LoginExitClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.recyclerview = null;
        target.tvMiddle = null;
        target.fl_title = null;
    }
}

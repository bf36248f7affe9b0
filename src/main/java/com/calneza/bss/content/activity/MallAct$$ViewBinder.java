/*
 * Wires the mall screen's views into a MallAct. bind finds five required views by resource id in
 * the given source, casts each one to its field type and stores it on the target. unbind sets the
 * same five fields back to null, so bind must run before code reads them.
 */
package com.calneza.bss.content.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class MallAct$$ViewBinder<T extends MallAct> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // With ButterKnife, findRequiredView throws when the id is absent, and castView throws
        // when the view has another type, naming the quoted field in the message.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
        target.swiperefreshlayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'"), R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
        target.tv_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left'"), R.id.tv_left, "field 'tv_left'");
        target.tv_middle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'"), R.id.tv_middle, "field 'tv_middle'");
        target.fl_title = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_title, "field 'fl_title'"), R.id.fl_title, "field 'fl_title'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.swiperefreshlayout = null;
        target.tv_left = null;
        target.tv_middle = null;
        target.fl_title = null;
    }
}

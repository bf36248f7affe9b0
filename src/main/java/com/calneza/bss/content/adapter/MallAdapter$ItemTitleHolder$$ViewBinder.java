/*
 * Binds the tv_title view of MallAdapter.ItemTitleHolder, which serves both the title and the
 * empty-title layouts, so each of them must contain R.id.tv_title; unbind clears the field.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class MallAdapter$ItemTitleHolder$$ViewBinder<T extends MallAdapter.ItemTitleHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
  }
}

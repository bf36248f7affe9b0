/*
 * Binds the title and go button of MallAdapter.TopHolder by id from the top row. A missing id
 * fails the required lookup with the quoted field name, and unbind nulls both fields.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class MallAdapter$TopHolder$$ViewBinder<T extends MallAdapter.TopHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_go, "field 'btn_go'");
    target.btn_go = finder.castView(view, R.id.btn_go, "field 'btn_go'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.btn_go = null;
  }
}

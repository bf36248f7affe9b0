/*
 * Binds the title view of ExchangeAdapter.ItemEmptyHolder and releases it. bind looks up
 * R.id.tv_title in the source and stores it in tvTitle, and unbind nulls the field so the holder
 * stops referencing the view.
 */
package com.calneza.bss.content.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class ExchangeAdapter$ItemEmptyHolder$$ViewBinder<T extends ExchangeAdapter.ItemEmptyHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}

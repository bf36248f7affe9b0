/*
 * Binds the six views of ExchangeAdapter.ItemHolder by id into its fields and clears them again in
 * unbind.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class ExchangeAdapter$ItemHolder$$ViewBinder<T extends ExchangeAdapter.ItemHolder> implements ButterKnife.ViewBinder<T>{
  /**
   * Each view is required, so findRequiredView fails with the quoted field description when the id
   * is missing from the source. castView converts each view to its field's declared type, such as
   * ImageView or Button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.btn_adress, "field 'btnAdress'");
    target.btnAdress = finder.castView(view, R.id.btn_adress, "field 'btnAdress'");
    view = finder.findRequiredView(source, R.id.btn_logistics, "field 'btnLogistics'");
    target.btnLogistics = finder.castView(view, R.id.btn_logistics, "field 'btnLogistics'");
  }

  /**
   * Nulls every field set in bind, so a holder kept after unbinding no longer references the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.btnAdress = null;
    target.btnLogistics = null;
  }
}

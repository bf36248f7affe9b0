/*
 * Binds an UpgradePigDialog.Builder to its layout: bind fetches thirteen required views from
 * source by id, casts each into the matching builder field, and attaches click listeners to the
 * close icon and the confirm button; unbind sets all thirteen fields back to null. Any missing id
 * makes findRequiredView fail during bind, and the description string names the field and method
 * that needed the view.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class UpgradePigDialog$Builder$$ViewBinder<T extends com.calneza.common.view.widget.dialog.UpgradePigDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view carries the two clickable views so one lookup feeds both the field assignment and
    // setOnClickListener.
    View view;
    target.ivBg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(
      new UpgradePigCloseClickListener(this, target));
    target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.ivHeadBg = finder.castView(finder.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg'"), R.id.iv_head_bg, "field 'ivHeadBg'");
    // castView casts to each field's declared type, so the element under iv_title must be a
    // TextView to match the Builder's field.
    target.ivTitle = finder.castView(finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.tvCoins = finder.castView(finder.findRequiredView(source, R.id.tv_coins, "field 'tvCoins'"), R.id.tv_coins, "field 'tvCoins'");
    target.tvFuqi = finder.castView(finder.findRequiredView(source, R.id.tv_fuqi, "field 'tvFuqi'"), R.id.tv_fuqi, "field 'tvFuqi'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.ivZhang = finder.castView(finder.findRequiredView(source, R.id.iv_zhang, "field 'ivZhang'"), R.id.iv_zhang, "field 'ivZhang'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(
      new UpgradePigSureClickListener(this, target));
    target.rootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'");
  }

  /**
   * Listeners set in bind remain on their views; only the builder's references are dropped.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.ivClose = null;
    target.ivHead = null;
    target.ivHeadBg = null;
    target.ivTitle = null;
    target.tvContent = null;
    target.tvTips = null;
    target.tvCoins = null;
    target.tvFuqi = null;
    target.tvDate = null;
    target.ivZhang = null;
    target.btnSure = null;
    target.rootLayout = null;
  }
}

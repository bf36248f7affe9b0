/*
 * ButterKnife binder for LoginFullScreenDialog.Builder: bind finds each view by id in the inflated
 * source, fills the iv_check and ll_bottom fields and attaches one debounced listener to each of
 * the six clickable views, all routing to onViewClicked. unbind clears only the two fields; the
 * listeners stay on their views.
 */
package com.calneza.bss.login.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class LoginFullScreenDialog$Builder$$ViewBinder<T extends LoginFullScreenDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description text names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'iv_check'");
    target.iv_check = (ImageView) finder.castView(view, R.id.iv_check, "field 'iv_check'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
    // ll_bottom is both a stored field, later scaled by the shake animation, and a click target.
    target.ll_bottom = view;
    view.setOnClickListener(new FullScreenClickListener1(this, target));
    // The remaining views are click targets only, so nothing is stored on the builder for them.
    view = finder.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClicked'");
    view.setOnClickListener(new FullScreenClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
    view.setOnClickListener(new FullScreenClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new FullScreenClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view.setOnClickListener(new FullScreenClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
    view.setOnClickListener(new FullScreenClickListener6(this, target));
  }

  @Override
  public void unbind(T target) {
    target.iv_check = null;
    target.ll_bottom = null;
  }
}

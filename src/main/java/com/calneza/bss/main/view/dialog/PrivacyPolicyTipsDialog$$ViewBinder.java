/*
 * Wires the five clickable views in PrivacyPolicyTipsDialog's layout (close icon, service
 * agreement, privacy policy, left button and right button), each to its own debouncing listener
 * class. Every listener forwards to target.onClick. The dialog's init reaches this through
 * ButterKnife.bind, passing the inflated root as the source.
 */
package com.calneza.bss.main.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class PrivacyPolicyTipsDialog$$ViewBinder<T extends PrivacyPolicyTipsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source view. The description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    view.setOnClickListener(new ServiceAgreementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_left, "method 'onClick'");
    view.setOnClickListener(new LeftButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_right, "method 'onClick'");
    view.setOnClickListener(new RightButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}

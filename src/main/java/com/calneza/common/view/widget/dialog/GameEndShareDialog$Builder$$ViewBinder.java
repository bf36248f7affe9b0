/*
 * Butter Knife binder for the game-end share builder. bind looks up the video view and attaches
 * one listener each to the close, save and share buttons. All are found as required views, so a
 * missing id throws. unbind clears only the video field.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class GameEndShareDialog$Builder$$ViewBinder<T extends GameEndShareDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.video_view = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'video_view'"), R.id.video_view, "field 'video_view'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new GameEndShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_save_video, "method 'onViewClicked'");
    view.setOnClickListener(new GameEndShareDebounceListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share_video, "method 'onViewClicked'");
    view.setOnClickListener(new GameEndShareLateClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.video_view = null;
  }
}

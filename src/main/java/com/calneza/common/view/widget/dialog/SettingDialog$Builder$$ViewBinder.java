/*
 * Connects the fields and click handling of SettingDialog.Builder to the inflated settings layout.
 * bind looks up each id in source through the ButterKnife finder, casts it to the field's type
 * where the Builder has a field, stores it on the target, and attaches a listener object built
 * from this binder and the target. unbind clears the same fields. ButterKnife.bind(this, view) in
 * createDialog runs bind and ButterKnife.unbind in release runs unbind, so the Builder's view
 * fields are usable only between those two calls.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Generic over T so that any Builder subtype is bound by the same code; the binder keeps no state
 * of its own between bind and unbind.
 */
public class SettingDialog$Builder$$ViewBinder<T extends SettingDialog.Builder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // view is reused for every lookup. findRequiredView fails with an error that includes the
    // description string when an id is missing from source, and castView fails when the found view
    // is not of the field's type, so a layout lacking any of these ids fails here at bind time
    // rather than on first use.
    View view;
    view = finder.findRequiredView(source, R.id.btn_gift, "field 'btn_gift' and method 'onViewClicked'");
    target.btn_gift = finder.castView(view, R.id.btn_gift, "field 'btn_gift'");
    // Each id gets its own listener class, but every one is given the same binder and target; the
    // description strings name onViewClicked as the handler, which switches on the clicked view's
    // id.
    view.setOnClickListener(new SettingClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_left_status, "field 'iv_left_status' and method 'onViewClicked'");
    target.iv_left_status = finder.castView(view, R.id.iv_left_status, "field 'iv_left_status'");
    view.setOnClickListener(new SettingClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.iv_right_status, "field 'iv_right_status' and method 'onViewClicked'");
    target.iv_right_status = finder.castView(view, R.id.iv_right_status, "field 'iv_right_status'");
    view.setOnClickListener(new SettingClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.iv_game_music, "field 'iv_game_music' and method 'onViewClicked'");
    target.iv_game_music = finder.castView(view, R.id.iv_game_music, "field 'iv_game_music'");
    view.setOnClickListener(new SettingClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.iv_game_push, "field 'iv_game_push' and method 'onViewClicked'");
    target.iv_game_push = finder.castView(view, R.id.iv_game_push, "field 'iv_game_push'");
    view.setOnClickListener(new SettingClickListener7(this, target));
    view = finder.findRequiredView(source, R.id.iv_red_packet_feedback, "field 'iv_red_packet_feedback' and method 'onViewClicked'");
    target.iv_red_packet_feedback = finder.castView(view, R.id.iv_red_packet_feedback, "field 'iv_red_packet_feedback'");
    view.setOnClickListener(new SettingBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_game_voice, "field 'iv_game_voice' and method 'onViewClicked'");
    target.iv_game_voice = finder.castView(view, R.id.iv_game_voice, "field 'iv_game_voice'");
    view.setOnClickListener(new SettingBinderDebounceListener(this, target));
    // tv_checkversion_title has a field but no click listener, so it is fetched and cast in one
    // expression with no reuse of view.
    target.tv_checkversion_title = finder.castView(finder.findRequiredView(source, R.id.tv_checkversion_title, "field 'tv_checkversion_title'"), R.id.tv_checkversion_title, "field 'tv_checkversion_title'");
    view = finder.findRequiredView(source, R.id.tv_ad_title, "field 'tv_ad_title' and method 'onViewClicked'");
    target.tv_ad_title = finder.castView(view, R.id.tv_ad_title, "field 'tv_ad_title'");
    view.setOnClickListener(new SettingDialogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_vibrate, "field 'iv_vibrate' and method 'onViewClicked'");
    target.iv_vibrate = finder.castView(view, R.id.iv_vibrate, "field 'iv_vibrate'");
    view.setOnClickListener(new SettingDialogAltClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_change_account, "field 'btn_change_account' and method 'onViewClicked'");
    target.btn_change_account = finder.castView(view, R.id.btn_change_account, "field 'btn_change_account'");
    view.setOnClickListener(new SettingViewClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_checkversion, "field 'btn_checkversion' and method 'onViewClicked'");
    target.btn_checkversion = finder.castView(view, R.id.btn_checkversion, "field 'btn_checkversion'");
    view.setOnClickListener(new SettingViewClickListener2(this, target));
    // btn_lxhf is declared as a plain View, so it is stored without castView, and its listener is
    // attached through the field that was just assigned.
    target.btn_lxhf = finder.findRequiredView(source, R.id.btn_lxhf, "field 'btn_lxhf' and method 'onViewClicked'");
    target.btn_lxhf.setOnClickListener(new SettingViewClickListener3(this, target));
    // tv_push_title is also a plain View and gets no listener; it is only looked up and stored.
    target.tv_push_title = finder.findRequiredView(source, R.id.tv_push_title, "field 'tv_push_title'");
    target.tv_version = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'");
    // The kill-sound group and its five radio buttons are only bound here; createDialog tags each
    // button with its sound constant and release reads the checked one.
    target.rg_kill_sound = finder.castView(finder.findRequiredView(source, R.id.rg_kill_sound, "field 'rg_kill_sound'"), R.id.rg_kill_sound, "field 'rg_kill_sound'");
    target.rb_kill_sound_def = finder.castView(finder.findRequiredView(source, R.id.rb_kill_sound_def, "field 'rb_kill_sound_def'"), R.id.rb_kill_sound_def, "field 'rb_kill_sound_def'");
    target.rb_kill_sound_laurie = finder.castView(finder.findRequiredView(source, R.id.rb_kill_sound_laurie, "field 'rb_kill_sound_laurie'"), R.id.rb_kill_sound_laurie, "field 'rb_kill_sound_laurie'");
    target.rb_kill_sound_zhengtai = finder.castView(finder.findRequiredView(source, R.id.rb_kill_sound_zhengtai, "field 'rb_kill_sound_zhengtai'"), R.id.rb_kill_sound_zhengtai, "field 'rb_kill_sound_zhengtai'");
    target.rb_kill_sound_imperial_sister = finder.castView(finder.findRequiredView(source, R.id.rb_kill_sound_imperial_sister, "field 'rb_kill_sound_imperial_sister'"), R.id.rb_kill_sound_imperial_sister, "field 'rb_kill_sound_imperial_sister'");
    target.rb_kill_sound_childe = finder.castView(finder.findRequiredView(source, R.id.rb_kill_sound_childe, "field 'rb_kill_sound_childe'"), R.id.rb_kill_sound_childe, "field 'rb_kill_sound_childe'");
    target.ll_bind = finder.castView(finder.findRequiredView(source, R.id.ll_bind, "field 'll_bind'"), R.id.ll_bind, "field 'll_bind'");
    view = finder.findRequiredView(source, R.id.iv_length, "field 'iv_length' and method 'onViewClicked'");
    target.iv_length = finder.castView(view, R.id.iv_length, "field 'iv_length'");
    view.setOnClickListener(new SettingViewClickListener4(this, target));
    // The remaining seven ids have no field in Builder and are looked up only to attach listeners,
    // yet they must still exist in the layout. With the thirteen listened views above, these make
    // up the twenty ids listed in the Builder's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new CloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view.setOnClickListener(new ClearCacheClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_fwxy, "method 'onViewClicked'");
    view.setOnClickListener(new UserAgreementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_zhuxiao, "method 'onViewClicked'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_tousu, "method 'onViewClicked'");
    view.setOnClickListener(new SettingClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.btn_aboutme, "method 'onViewClicked'");
    view.setOnClickListener(new SettingClickListener3(this, target));
  }

  @Override
  public void unbind(T target) {
    target.btn_gift = null;
    target.iv_left_status = null;
    target.iv_right_status = null;
    target.iv_game_music = null;
    target.iv_game_push = null;
    target.iv_red_packet_feedback = null;
    target.iv_game_voice = null;
    target.tv_checkversion_title = null;
    target.tv_ad_title = null;
    target.iv_vibrate = null;
    target.btn_change_account = null;
    target.btn_checkversion = null;
    target.btn_lxhf = null;
    target.tv_push_title = null;
    target.tv_version = null;
    target.rg_kill_sound = null;
    target.rb_kill_sound_def = null;
    target.rb_kill_sound_laurie = null;
    target.rb_kill_sound_zhengtai = null;
    target.rb_kill_sound_imperial_sister = null;
    target.rb_kill_sound_childe = null;
    target.ll_bind = null;
    target.iv_length = null;
  }
}

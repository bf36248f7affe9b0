/*
 * Connects a UserCenterActivity's layout views to its fields and attaches click handlers. bind
 * finds each id through the ButterKnife finder, which fails on a missing required view, casts the
 * view to the field's type and, for clickable views, installs a listener built with this binder
 * and the target. unbind clears every field that bind set, so the activity stops holding view
 * references after teardown.
 */
package com.calneza.bss.content.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneza.business.indulge.view.StrokeTextView;
import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Generic over T so the same binder fills the package-private fields of UserCenterActivity or any
 * subclass of it.
 */
public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new UserCenterClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view.setOnClickListener(new UserCenterClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new UserCenterClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view.setOnClickListener(new UserCenterClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.tv_invitecode, "field 'tvInvitecode' and method 'onViewClicked'");
    target.tvInvitecode = finder.castView(view, R.id.tv_invitecode, "field 'tvInvitecode'");
    view.setOnClickListener(new UserCenterClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.tv_coins, "field 'tvCoins' and method 'onViewClicked'");
    target.tvCoins = finder.castView(view, R.id.tv_coins, "field 'tvCoins'");
    view.setOnClickListener(new UserCenterClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view.setOnClickListener(new MoneyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_active_left_title, "field 'tvActiveLeftTitle' and method 'onViewClicked'");
    target.tvActiveLeftTitle = finder.castView(view, R.id.tv_active_left_title, "field 'tvActiveLeftTitle'");
    // LeftTitleClickListener and LeftIconClickListener both call target.onViewClicked, which
    // switches on the view id, so the title and the icon share one action.
    view.setOnClickListener(new LeftTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_active_left, "field 'ivActiveLeft' and method 'onViewClicked'");
    target.ivActiveLeft = finder.castView(view, R.id.iv_active_left, "field 'ivActiveLeft'");
    view.setOnClickListener(new LeftIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_active_right_title, "field 'tvActiveRightTitle' and method 'onViewClicked'");
    target.tvActiveRightTitle = finder.castView(view, R.id.tv_active_right_title, "field 'tvActiveRightTitle'");
    view.setOnClickListener(new RightTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_active_right, "field 'ivActiveRight' and method 'onViewClicked'");
    target.ivActiveRight = finder.castView(view, R.id.iv_active_right, "field 'ivActiveRight'");
    view.setOnClickListener(new RightIconClickListener(this, target));
    // The red dot gets its own listener, and onViewClicked handles its id like iv_setting, so
    // tapping either opens the settings screen.
    view = finder.findRequiredView(source, R.id.iv_setting_red_point, "field 'iv_settingRedPoint' and method 'onViewClicked'");
    target.iv_settingRedPoint = finder.castView(view, R.id.iv_setting_red_point, "field 'iv_settingRedPoint'");
    view.setOnClickListener(new SettingRedPointClickListener(this, target));
    // From here on the views are bound without click listeners; plain View fields skip castView
    // because findRequiredView already returns a View.
    target.v_active = finder.findRequiredView(source, R.id.v_active, "field 'v_active'");
    target.v_coins = finder.findRequiredView(source, R.id.v_coins, "field 'v_coins'");
    target.v_line = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.v_line1 = finder.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    // castView converts to the field's declared type, here TextView or LinearLayout, and fails
    // with the description if the view is of another class.
    target.tv_active_title = finder.castView(finder.findRequiredView(source, R.id.tv_active_title, "field 'tv_active_title'"), R.id.tv_active_title, "field 'tv_active_title'");
    target.ll_function = finder.castView(finder.findRequiredView(source, R.id.ll_function, "field 'll_function'"), R.id.ll_function, "field 'll_function'");
    // These two views get their click handlers later, in the activity's loadData, not from the
    // binder.
    target.tv_invitecode_copy = finder.findRequiredView(source, R.id.tv_invitecode_copy, "field 'tv_invitecode_copy'");
    target.tv_input_invitecode = finder.findRequiredView(source, R.id.tv_input_invitecode, "field 'tv_input_invitecode'");
    target.ivHeadBg = finder.castView(finder.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg'"), R.id.iv_head_bg, "field 'ivHeadBg'");
    target.tvUpgrade = finder.castView(finder.findRequiredView(source, R.id.tv_upgrade, "field 'tvUpgrade'"), R.id.tv_upgrade, "field 'tvUpgrade'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    // addCode is the last clickable view bound; in onViewClicked its id opens ApiUrls.payHostUrl.
    view = finder.findRequiredView(source, R.id.addCode, "field 'addCode' and method 'onViewClicked'");
    target.addCode = finder.castView(view, R.id.addCode, "field 'addCode'");
    view.setOnClickListener(new AddCodeClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.ivSetting = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvInvitecode = null;
    target.tvCoins = null;
    target.tvMoney = null;
    target.tvActiveLeftTitle = null;
    target.ivActiveLeft = null;
    target.tvActiveRightTitle = null;
    target.ivActiveRight = null;
    target.iv_settingRedPoint = null;
    target.v_active = null;
    target.v_coins = null;
    target.v_line = null;
    target.v_line1 = null;
    target.tv_active_title = null;
    target.ll_function = null;
    target.tv_invitecode_copy = null;
    target.tv_input_invitecode = null;
    target.ivHeadBg = null;
    target.tvUpgrade = null;
    target.progressBar = null;
    target.addCode = null;
  }
}

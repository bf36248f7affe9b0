/*
 * Binds the PersonalSnakeAct fields marked @Bind to their views in source. It also gives the
 * phone, QQ, WeChat and cancellation rows one click listener each, which forwards to
 * onViewClicked, and unbind nulls the bound fields again. findRequiredView fails with an error
 * naming the quoted field or method when an id is missing from the layout, and castView fails when
 * the view is not of the field's type.
 */
package com.calneza.bss.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class PersonalSnakeAct$$ViewBinder<T extends PersonalSnakeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'avatarView'");
        target.avatarView = (ImageView) finder.castView(view, R.id.iv_head, "field 'avatarView'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'nicknameView'");
        target.nicknameView = (TextView) finder.castView(view, R.id.tv_nickname, "field 'nicknameView'");
        view = finder.findRequiredView(source, R.id.tv_phone_bind, "field 'phoneBindText'");
        target.phoneBindText = (TextView) finder.castView(view, R.id.tv_phone_bind, "field 'phoneBindText'");
        view = finder.findRequiredView(source, R.id.tv_qq_bind, "field 'qqBindText'");
        target.qqBindText = (TextView) finder.castView(view, R.id.tv_qq_bind, "field 'qqBindText'");
        // The arrow fields are plain View, so they need no cast.
        target.qqBindArrow = finder.findRequiredView(source, R.id.iv_qq_arrow, "field 'qqBindArrow'");
        // The WeChat row's text and arrow go into the thirdBind fields.
        view = finder.findRequiredView(source, R.id.tv_wechat_bind, "field 'thirdBindText'");
        target.thirdBindText = (TextView) finder.castView(view, R.id.tv_wechat_bind, "field 'thirdBindText'");
        target.thirdBindArrow = finder.findRequiredView(source, R.id.iv_wechat_arrow, "field 'thirdBindArrow'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = (TextView) finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        // Each row gets its own listener instance, and all four pass the clicked view on;
        // onViewClicked tells the rows apart by id.
        view = finder.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
        view.setOnClickListener(new PersonalSnakeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
        view.setOnClickListener(new PersonalSnakeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
        view.setOnClickListener(new PersonalSnakeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new PersonalSnakeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the eight view fields are cleared, so any code that reads them after
        // ButterKnife.unbind sees null.
        target.avatarView = null;
        target.nicknameView = null;
        target.phoneBindText = null;
        target.qqBindText = null;
        target.qqBindArrow = null;
        target.thirdBindText = null;
        target.thirdBindArrow = null;
        target.tvLeft = null;
    }
}

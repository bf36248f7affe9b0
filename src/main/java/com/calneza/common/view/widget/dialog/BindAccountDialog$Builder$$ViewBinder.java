/*
 * Wires a BindAccountDialog.Builder to an inflated layout. bind looks up six required views by id
 * and casts them into the builder's TextView fields. It also attaches click listeners to the four
 * account rows and to the close view, and unbind clears the six fields. bind must run before any
 * builder code that reads those fields.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class BindAccountDialog$Builder$$ViewBinder<T extends BindAccountDialog.Builder> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // findRequiredView fails when the id is missing from the layout, and the quoted
        // description names the field in that error. Note that tvTitle is read from R.id.iv_title
        // and tvContent from R.id.tv_title, matching the @Bind ids on the builder.
        t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_title, "field 'tvTitle'"), R.id.iv_title, "field 'tvTitle'");
        t.tvContent = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvContent'"), R.id.tv_title, "field 'tvContent'");
        View view = (View) finder.findRequiredView(obj, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
        t.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view.setOnClickListener(new BindAccountClickListener1(this, t));
        View view2 = (View) finder.findRequiredView(obj, R.id.tv_qq, "field 'tv_qq' and method 'onViewClicked'");
        t.tv_qq = (TextView) finder.castView(view2, R.id.tv_qq, "field 'tv_qq'");
        view2.setOnClickListener(new BindAccountClickListener2(this, t));
        View view3 = (View) finder.findRequiredView(obj, R.id.tv_wechat, "field 'tv_wechat' and method 'onViewClicked'");
        t.tv_wechat = (TextView) finder.castView(view3, R.id.tv_wechat, "field 'tv_wechat'");
        view3.setOnClickListener(new BindAccountClickListener3(this, t));
        View view4 = (View) finder.findRequiredView(obj, R.id.tv_douyin, "field 'tv_douyin' and method 'onViewClicked'");
        t.tv_douyin = (TextView) finder.castView(view4, R.id.tv_douyin, "field 'tv_douyin'");
        view4.setOnClickListener(new BindAccountClickListenerW(this, t));
        ((View) finder.findRequiredView(obj, R.id.iv_close, "method 'onViewClicked'")).setOnClickListener(new BindAccountClickListenerX(this, t));
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay attached to the views.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T t) {
        t.tvTitle = null;
        t.tvContent = null;
        t.tv_phone = null;
        t.tv_qq = null;
        t.tv_wechat = null;
        t.tv_douyin = null;
    }
}

/*
 * ButterKnife binder for EditAdressSnakeAct. bind fills the tip label and the four address inputs,
 * then gives each of tv_left, tv_cancel and btn_save its own listener class, and all three lead to
 * onViewClicked. Each findRequiredView fails when its id is absent, so the layout must contain all
 * eight ids. unbind nulls the five view fields and does not remove the click listeners from the
 * views.
 */
package com.calneza.bss.content.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

public class EditAdressSnakeAct$$ViewBinder<T extends EditAdressSnakeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
        target.etMobile = (EditText) finder.castView(view, R.id.et_mobile, "field 'etMobile'");
        view = finder.findRequiredView(source, R.id.et_region, "field 'etRegion'");
        target.etRegion = (EditText) finder.castView(view, R.id.et_region, "field 'etRegion'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = (EditText) finder.castView(view, R.id.et_address, "field 'etAddress'");
        // The description string only labels the error raised when the view is missing; the three
        // clickable views share the same handler name.
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view.setOnClickListener(new EditAdressSnakeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new EditAdressSnakeClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view.setOnClickListener(new EditAdressSnakeClickListener3(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvTips = null;
        target.etName = null;
        target.etMobile = null;
        target.etRegion = null;
        target.etAddress = null;
    }
}

/*
 * Draws outlined text by keeping a private second TextView whose paint strokes the glyphs. Each
 * draw paints that copy first and then the normal text on top. Measure, layout and layout params
 * are mirrored to the copy, and onMeasure copies the text across whenever it differs.
 */
package com.calneza.business.indulge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tmgp.leshu.snakeonline.R;

public class StrokeTextView extends AppCompatTextView {


    public StrokeTextView(Context context) {
        super(context);
        // The copy must exist before applyAttributes runs, since that method configures its paint.
        // The field's null initializer runs before this line, so the assignment stands.
        this.textView = new TextView(context);
        applyAttributes(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textView = new TextView(context, attrs);
        applyAttributes(context, attrs);
    }

    //用来描边的文字
    //实现方式：先绘制描边文字，再在其上绘制原本文字
    private TextView textView = null;

    //描边样式
    private float strokeWidth;
    /**
     * When the attributes are absent, stroke width defaults to 10 pixels and stroke color to
     * black. Both are read only in applyAttributes.
     */
    private int strokeColor;

    /**
     * 设置属性
     */
    public void applyAttributes(Context context, AttributeSet attributeSet) {
        //设置描边属性
        TypedArray strokeAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.StrokeTextView);
        //宽度
        strokeWidth = strokeAttrs.getDimension(R.styleable.StrokeTextView_stroke_width, 10f);
        //颜色
        strokeColor = strokeAttrs.getColor(R.styleable.StrokeTextView_stroke_color, Color.BLACK);
        //回收
        strokeAttrs.recycle();

        //获取描边文字的paint
        TextPaint strokePaint = textView.getPaint();
        //设置描边宽度
        strokePaint.setStrokeWidth(strokeWidth);
        //画笔为描边（实线画笔）
        strokePaint.setStyle(Paint.Style.STROKE);

        //设置描边颜色
        textView.setTextColor(strokeColor);
        //对齐方式与自身一致
        textView.setGravity(getGravity());
    }

    /**
     * 主要绘制描边
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制描边文字
        textView.draw(canvas);
        //绘制原本文字
        super.onDraw(canvas);
    }

    /**
     * 布局视图
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Gives the copy the same bounds as this view so both texts line up.
        super.onLayout(changed, left, top, right, bottom);
        //布局位置 设置文字的位置
        textView.layout(left, top, right, bottom);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置描边文字内容、 保证2者一致
        CharSequence strokeText = textView.getText();
        // Comparing first avoids resetting the copy's text and requesting a redraw on every
        // measure pass. The copy is then measured with the same specs so its size matches.
        if (strokeText == null || !strokeText.equals(getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //描边文字的view测量
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layout) {
        super.setLayoutParams(layout);
        // Matching params keep the copy measuring like this view.
        textView.setLayoutParams(layout);
    }

    /**
     * 设置描边颜色
     */
    public void setShaderColor(int color) {
        //设置描边文字的颜色
        textView.setTextColor(color);
    }
}

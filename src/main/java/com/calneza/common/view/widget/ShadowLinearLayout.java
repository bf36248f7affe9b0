/*
 * A LinearLayout that draws a rounded, filled rectangle with a soft drop shadow behind its
 * children. The shadow radius, shadow colour and fill colour come from styleable attributes, each
 * with a default. The radius also becomes the padding on every side, so children sit inside the
 * shape and the shadow has room to show.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * 带阴影的圆角背景布局
 */
public class ShadowLinearLayout extends LinearLayout {
    private Paint shadowPaint;
    private RectF rect;
    private float shadowRadius;
    private int shadowColor;
    private int backgroundColor;
    private Context context;


    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.tencent.tmgp.leshu.snakeonline.R.styleable.ShadowLinearLayout);
        // Indexes 2, 1 and 0 are positions in the ShadowLinearLayout styleable array. The default
        // radius of 16 is in pixels.
        shadowRadius = typedArray.getDimension(2,16);
        shadowColor = typedArray.getColor(1, ContextCompat.getColor(this.context, R.color.color_20));
        backgroundColor = typedArray.getColor(0,ContextCompat.getColor(this.context, com.tencent.tmgp.leshu.snakeonline.R.color.white));
        typedArray.recycle();
        initShadow();

    }

    void initShadow() {
        setPadding((int)shadowRadius, (int)shadowRadius, (int)shadowRadius, (int)shadowRadius);
        // Giving the layout a transparent background hides any other fill. It also makes a
        // ViewGroup call onDraw, which it skips by default when it has no background.
        setBackgroundColor(Color.TRANSPARENT);

        shadowPaint = new Paint();
        // Shadow layers on shapes are not drawn by hardware rendering on many Android releases, so
        // this layer is rendered in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
        shadowPaint.setColor(backgroundColor);
        // The shadow is offset 5 px right and down and blurred over shadowRadius.
        shadowPaint.setShadowLayer(shadowRadius, 5.0f, 5.0f, shadowColor);
        shadowPaint.setAntiAlias(true);
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shape is inset by the radius on every side. A 300 x 100 view with radius 16 gets a
        // rectangle from (16, 16) to (284, 84).
        rect.top = 0 + shadowRadius;
        rect.left = 0 + shadowRadius;
        rect.bottom = getMeasuredHeight() - shadowRadius;
        rect.right = getMeasuredWidth() - shadowRadius;
        canvas.drawRoundRect(rect, shadowRadius, shadowRadius, shadowPaint);
    }
}

/*
 * Draws one icon that slides left to right across the view in an endless loop, fading toward half
 * opacity once it passes the centre. onMeasure fixes the view size, scales the icon to the view
 * height, picks the pixels moved per frame and parks the icon just off the left edge. onDraw
 * relies on those values, so nothing visible is drawn before the first measure. Each onDraw paints
 * at the current offset, schedules the next frame about 20 ms later and then advances the offset,
 * wrapping once the icon has left the right side.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.tencent.tmgp.leshu.snakeonline.R;

public class AnimDoubleButton extends View {

    Drawable icon;
    int viewWidth;
    int viewHeight;
    int iconWidth;
    int scrollStep;
    int offsetX;

    private int iconHeight;

    public AnimDoubleButton(Context context) {
        this(context, null);
    }

    public AnimDoubleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimDoubleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIcon();
    }

    private void loadIcon() {
        this.icon = ContextCompat.getDrawable(getContext(), R.drawable.adv_fx_finish_double);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int half = viewWidth / 2;
        // This is how far the icon's right edge is past the centre, as a share of half the width,
        // capped at 1. With viewWidth 200, iconWidth 60 and offsetX 80 it is (140 - 100) / 100 =
        // 0.4, so alpha is 0.8 and the icon draws at 204 of 255.
        float percentAfterHalf = (offsetX + iconWidth) > half ? Math.min((offsetX + iconWidth - half) * 1f / half, 1) : 0f;
        float alpha = 1f - percentAfterHalf * 0.5f;
        int curAlpha = (int) (alpha * 255);
        icon.setAlpha(curAlpha);
        icon.setBounds(offsetX, 0, offsetX + iconWidth, iconHeight);
        icon.draw(canvas);

        postInvalidateDelayed(20); //刷新率为50帧
        // The offset advances after drawing, so this frame shows the old offset and the next frame
        // the new one.
        offsetX += scrollStep;

        // Once offsetX passes viewWidth + iconWidth, the icon restarts fully hidden beyond the
        // left edge.
        if (offsetX > viewWidth + iconWidth) {
            offsetX = -iconWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With an UNSPECIFIED mode neither branch runs and the previous size is kept, which is 0
        // on the first measure.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            viewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 219, this.getResources().getDisplayMetrics());
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            viewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, this.getResources().getDisplayMetrics());
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        int drawableIntrinsicWidth = icon.getIntrinsicWidth();
        int drawableIntrinsicHeight = icon.getIntrinsicHeight();
        // The icon is 5 dp shorter than the view and keeps the drawable's aspect ratio, falling
        // back to 243:83 when the drawable reports no size.
        iconHeight = (int) (viewHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, this.getResources().getDisplayMetrics()));
        if (drawableIntrinsicWidth > 0 && drawableIntrinsicHeight > 0) {
            iconWidth = (int) (iconHeight * 1f / drawableIntrinsicHeight * drawableIntrinsicWidth);
        } else {
            iconWidth = (int) (iconHeight * 1f / 83 * 243);
        }

        int cycleWidth = viewWidth + iconWidth * 2;
        // One loop spans viewWidth + 2 * iconWidth, and moving 2% of it per 20 ms frame takes
        // about 50 frames. For viewWidth 600 and iconWidth 150 the step is 900 * 20 / 1000 = 18
        // px; it is never below 2.
        scrollStep = Math.max(2, cycleWidth * 20 / 1000); // 约1s循环一次(一个周期跨越2 * iconWidth + viewWidth)
        offsetX = -iconWidth;

        icon.setBounds(0, 0, iconWidth, iconHeight);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}

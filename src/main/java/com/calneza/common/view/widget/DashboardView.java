/*
 * Draws a gauge dial of 61 tick marks spread over a 250-degree arc centred on the top of the view.
 * Every 15th tick is a longer mark labelled with its value, up to 6000. onLayout records the size,
 * and onDraw moves the origin to the centre before drawScale rotates the canvas once per tick.
 * Ticks up to progress use the solid colour and the rest the faded one, but only while
 * progressFlag is positive.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.calneza.lib.common.util.DensityUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.math.BigDecimal;

/**
 * 刻度表盘
 */
public class DashboardView extends View {

    private int tickCount = 60;
    private int strokeWidth = 10;
    private int width;
    private int height;
    private int padding = 30;
    private Paint tickPaint;
    private Paint textPaint;
    private float startAngle = -145;
    private float sweepAngle = 250;
    private float anglePerTick ;
    private Context context;
    private int maxValue = 6000;
    private int progress = 0;
    private int progressFlag;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        padding = DensityUtils.dpToPx(context, 20);
        strokeWidth = DensityUtils.dpToPx(context, 3);
        this.sweepAngle = 250;
        // 250 / 60 rounded half-up to two places is 4.17, so tick 60 lands at 250.2 degrees rather
        // than exactly 250.
        anglePerTick = new BigDecimal(sweepAngle).divide(new BigDecimal(tickCount),2, BigDecimal.ROUND_HALF_UP).floatValue();

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.color_4D2BB5FF));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.floatDpToPx(context, 10.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_4D2BB5FF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every rotation below turns about this centre point.
        canvas.translate(width/2,height/2);
        drawScale(canvas);

    }

    //绘制刻度尺
    private void drawScale(Canvas canvas) {
        canvas.save();

        // The arc starts 125 degrees left of straight up, half the sweep, so it is symmetric about
        // the top.
        canvas.rotate(-125, 0, 0);
        // The ring radius comes from the width only. y is negative because each tick is drawn
        // straight above the centre before its rotation.
        int y = -width / 2 + padding + strokeWidth;
        // 6000 / 60 gives 100 per tick, so the major labels after the first read 1500, 3000, 4500
        // and 6000.
        int perVal = maxValue / tickCount;
        // The inclusive bound draws 61 ticks, one at each end of the arc.
        for (int i = 0; i <= tickCount; i++) {
            canvas.save();
            float angle = anglePerTick * i;
            canvas.rotate(angle, 0, 0);
            // progress counts ticks, not values. With progressFlag at its default of 0, every tick
            // stays faded.
            if (progressFlag > 0 && i <= progress) {
                tickPaint.setColor(ContextCompat.getColor(context, R.color.color_2BB5FF));
            } else {
                tickPaint.setColor(ContextCompat.getColor(context, R.color.color_4D2BB5FF));
            }
            // Major ticks are i = 0, 15, 30, 45 and 60 and are full length. The others start 4 dp
            // nearer the centre.
            if (i == 0 || i % 15 == 0) {
                canvas.drawLine(0, y, 0, y + DensityUtils.dpToPx(context, 17), tickPaint);

                canvas.save();
                // This counter-rotates the label. The total turn is -125 + i * 4.17 + (30 - i) *
                // 4.17 = 0.1 degrees, so every label stays almost upright.
                canvas.rotate((30 - i) * anglePerTick, 0, y + DensityUtils.dpToPx(context,40));
                float textX = 0;
                float textY = y + DensityUtils.dpToPx(context, 35);
                // The middle tick (i = 30) keeps the default offset, with its label centred below
                // the mark.
                if (i == tickCount / 2) {
                } else {
                    // For the major ticks the angle is 0 at i = 0, 62.55 at 15, 187.65 at 45 and
                    // 250.2 at 60, so the two end labels sit further in and slightly left.
                    if (angle == 0) {
                        textX = -DensityUtils.dpToPx(context,7);
                        textY = y + DensityUtils.dpToPx(context,55);
                    } else if (angle > 0 && angle < sweepAngle / 2) {
                        textY = y + DensityUtils.dpToPx(context,40);
                    } else if (angle > sweepAngle / 2 && angle < sweepAngle) {
                        textX = -DensityUtils.dpToPx(context,1);
                        textY = y + DensityUtils.dpToPx(context,40);
                    } else if (angle >= sweepAngle) {
                        textX = -DensityUtils.dpToPx(context,2);
                        textY = y + DensityUtils.dpToPx(context,55);
                    }
                }
                if (i == 0) {
                    // The first label reads 1 rather than 0.
                    canvas.drawText("1",textX, textY,textPaint);
                } else {
                    canvas.drawText(perVal * i + "",textX, textY,textPaint);
                }
                canvas.restore();
            } else {
                canvas.drawLine(0, y + DensityUtils.dpToPx(context, 4), 0, y + DensityUtils.dpToPx(context, 17), tickPaint);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is captured here for onDraw, so the dial has no size to work from before the
        // first layout.
        width = getWidth();
        height = getHeight();
    }

}

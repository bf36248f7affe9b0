/*
 * Base for frame-stepped particles. The first render call only initializes speed, paint and
 * subclass configuration and draws nothing; every later call delegates to draw until the particle
 * is marked dead. It holds the timing, alpha and endpoint state that subclasses read and change.
 */
package com.calneza.common.view.widget.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.Random;

public abstract class Particle {
    protected float delay;
    protected boolean initialized = false;
    protected boolean dead = false;
    protected Float speed = 0.05f;
    protected Float strokeWidth = 5.0f;
    protected int alpha = 255;
    protected Paint paint = new Paint();
    protected int respawnChance = 8;
    protected float lifetime = 3000f;
    protected long elapsed = 0L;
    protected int respawnCount = 1;
    protected PointF start;
    protected PointF end;
    protected Context context;

    public Particle(PointF start, PointF end, Context context) {
        this.start = start;
        this.end = end;
        this.context = context;
    }

    private Long initialOffset() {
        return 0L;
    }

    /**
     * 首次调用时初始化，之后每次调用绘制一帧
     * */
    void render(Canvas canvas) {
        // A dead particle is skipped for good, since nothing here clears dead.
        if (!dead) {
            if (!initialized) {
                elapsed += initialOffset();
                init();
                initialized = true;
            } else {
                draw(canvas);
            }
        }
    }

    /**
     * A single new Random serves both createSpeed and configure, and configure runs last so
     * subclasses see the paint already set up.
     */
    void init() {
        Random random = new Random();
        speed = createSpeed(random);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        configure(random);
    }

    void configure(Random random) {
    }

    abstract Float createSpeed(Random random);

    abstract void draw(Canvas canvas);

}

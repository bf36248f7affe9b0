/*
 * Base for a particle that holds start and end points plus move and fade durations for a subclass
 * to animate. The first call to draw only runs init, which stamps startTime, picks a random speed
 * through createSpeed and sets up the paint before the subclass onInit hook; each later call goes
 * to onDraw. Once stopped is set, draw does nothing for that particle.
 */
package com.calneza.common.view.widget.collection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.Random;

abstract public class Particle {
    // 保存绘制的起始点位置
    protected PointF startPos;
    // 保存终点位置
    protected PointF endPos;
    protected Context context;
    protected float fadeDuration;
    protected float moveDuration;

    protected boolean started = false;

    /**
     * A subclass sets this to retire the particle; draw then skips it for good.
     */
    protected boolean stopped = false;
    // 该粒子的速度
    protected Float speed = 0.05f;
    // 控制画笔粗细
    protected Float strokeWidth = 5.0f;
    // 画笔对象
    protected Paint paint = new Paint();

    public Particle(PointF startPos, PointF endPos, Context context, float moveDuration, float fadeDuration) {
        this.startPos = startPos;
        this.endPos = endPos;
        this.context = context;
        this.moveDuration = moveDuration;
        this.fadeDuration = fadeDuration;
    }

    abstract Float createSpeed(Random random);

    // 记录最新的时间值, 好算时间变化
    protected long lastTime = 0;
    protected long startTime = 0;

    /*
        第一次调用时初始化, 之后每次调用都绘制
     */
    void draw(Canvas canvas){
        if(!stopped) {
            if (!started) {
                // The first call draws nothing, so a particle first appears on the following
                // frame.
                init();
                started = true;
            } else {
                onDraw(canvas);
            }
        }
    }
    // 绘制显示
    abstract void onDraw(Canvas canvas);

    // 初始化
    void init(){
        // Timing starts at the first draw, not at construction, so particles created early still
        // animate from zero.
        startTime = System.currentTimeMillis();
        Random random = new Random();
        // 随机一个速度
        speed = createSpeed(random);
        // 设置线条的粗细
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        onInit(random);

    }
    /**
     * Hook run last in init, after speed and paint are set.
     */
    void onInit(Random random){

    }
}

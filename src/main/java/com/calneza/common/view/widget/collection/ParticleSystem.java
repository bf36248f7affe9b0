/*
 * Builds a fixed set of 15 red packet particles once at construction and draws them all on each
 * frame. Every particle starts at the screen centre and gets an end point offset from it by up to
 * 299 px horizontally and 149 px vertically, with the same sign on both axes. minSpeed and
 * maxSpeed are passed through unchanged as each particle's move and fade durations.
 */
package com.calneza.common.view.widget.collection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.calneza.lib.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    // 系统总共拥有的粒子哦
    private List<Particle> particles = new ArrayList<>();
    // 粒子的个数
    private int count = 15;

    private float minSpeed;
    private float maxSpeed;

    private Context context;

    ParticleSystem(Context context, float minSpeed, float maxSpeed){
        this.context = context;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        createParticles();
    }

    private void createParticles(){

        // 这样默认会从屏幕的中间 飞出粒子
        float originX = ScreenUtils.getScreenWidth(context);
        float originY = ScreenUtils.getScreenHeight(context);
        // 这样默认会往某特定的位置为中间飞
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            float startX = originX / 2;
            float startY = originY / 2;
            int multiplier = random.nextInt() > 0.5 ? -1 : 1;
            // For a 1080 x 1920 screen the start is (540, 960); with multiplier 1 and draws of 120
            // and 40 the end is (660, 1000).
            float randomX = random.nextInt(300) * multiplier + startX;
            float randomY = random.nextInt(150) * multiplier + startY;
            Particle particle = new RedPacketParticle(new PointF(startX, startY), new PointF(randomX, randomY), context, minSpeed, maxSpeed);
            if(particles != null){
                particles.add(particle);
            }
            // 数量比较少，一次性创建出来
        }
    }


    /*
        绘制所有粒子到画布上
     */
    void drawAll(Canvas canvas){
        if(particles != null) {
            // Particles draw in list order, so later ones paint over earlier ones where they
            // overlap.
            for (int i = 0; i < particles.size(); i++) {
                particles.get(i).draw(canvas);
            }
        }


    }
}

/*
 * Builds a fixed set of 15 bitmap particles once, at construction, and renders them in list order
 * on each draw call. release drops the list.
 */
package com.calneza.common.view.widget.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粒子系统
 * */
public class ParticleSystem {
    private List<BitmapParticle> particles = new ArrayList<>();
    private int count = 15;
    private Context context;
    private float ratio = 0.8f;

    ParticleSystem(Context context) {
        this.context = context;
        spawnParticles();
    }

    private void spawnParticles() {
        float width = ScreenUtils.getScreenWidth(context);
        // For a 1000 px screen, the first particle starts at x 100, and the i-th after it at
        // 800/15 × i: 53.3, 106.7 … 746.7.
        float xMinRatio = (1 - ratio) * width * 0.5f;
        float xMaxRatio = ratio * width;
        float xRatio = xMinRatio;
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            float x = xRatio;

            float startX = x;
            float endX = random.nextFloat() * width;

            // startY ranges from -99 to 0 px, and endY sits exactly 190 dp below it, so every
            // particle falls the same distance.
            float startY = random.nextInt(100) * -1;
            float endY = DensityUtil.dp2px(190) + startY;
            BitmapParticle particle = new BitmapParticle(new PointF(startX, startY), new PointF(endX, endY), context);
            particle.speed2 = 10f + random.nextInt(9);
            particles.add(particle);
            xRatio = (xMaxRatio / count) * (i + 1);
        }
    }

    void draw(Canvas canvas) {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).render(canvas);
        }
    }

    void release() {
        // draw must not be called after this, since the list is then null.
        particles = null;
    }
}

/*
 * A particle that draws one of four drawable bitmaps moving in a straight line from start to end
 * while fading out. After a random start delay, it respawns at start once it passes a fixed drop
 * height. Each respawn raises the odds that it is marked dead instead.
 */
package com.calneza.common.view.widget.particle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.calneza.business.util.DensityUtil;

import java.util.Random;

public class BitmapParticle extends Particle {
    private Bitmap bitmap;
    /**
     * Field initializers run after the Particle constructor, so start is already set here.
     */
    PointF position = createStartPosition();

    float speed2 = 10f;

    public BitmapParticle(PointF start, PointF end, Context context) {
        super(start, end, context);
    }

    private PointF createStartPosition() {
        PointF newPosition = new PointF(0, 0);
        newPosition.x = start.x;
        newPosition.y = start.y;
        return newPosition;
    }

    private void respawn() {
        delay = -1f;
        initialized = false;
        elapsed = 0L;
        position = createStartPosition();
        respawnCount++;
        // respawnCount starts at 1 and rises before this test, so with respawnChance 8 the first
        // respawn dies with odds 2 in 8, and death is certain once the count reaches 8.
        if (random.nextInt(respawnChance) < respawnCount) {
            dead = true;
        }
    }

    private Random random;

    @Override
    void configure(Random mRandom) {
        super.configure(mRandom);
        int bitmapInt = context.getResources().getIdentifier(
                "particle" + (mRandom.nextInt(4) + 1), "drawable", context.getPackageName());
        bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapInt);
        // The hidden start delay is a random 0 to 2999 ms, given the default lifetime of 3000.
        delay = mRandom.nextInt((int) lifetime);
        random = mRandom;
    }

    @Override
    void draw(Canvas canvas) {
        // The fraction of lifetime elapsed sets both position and fade: at 1500 of 3000 ms the
        // particle is halfway and alpha is 127.
        float delta = elapsed / lifetime;
        position.x = start.x + ((end.x - start.x) * delta);
        position.y = start.y + ((end.y - start.y) * delta);
        alpha = (int) (255 - (255 * delta));
        if (alpha <= 0) {
            alpha = 0;
        }
        // 每帧推进16ms
        elapsed += 16;

        paint.setAlpha(alpha);
        // While delay is non-negative the bitmap is not drawn and elapsed counts up to delay. Then
        // elapsed resets to 0 and delay becomes -1, so visible travel starts from start.
        if (delay < 0) {
            canvas.drawBitmap(bitmap, position.x, position.y, paint);
        } else if (elapsed >= delay) {
            elapsed = 0L;
            delay = -1f;
        }

        //超出下坠高度，重置
        if (position.y > DensityUtil.dp2px(190)) {
            respawn();
        }
    }

    @Override
    Float createSpeed(Random mRandom) {
        // Yields 0.005 to 0.009 in steps of 0.001.
        return (float) (5 + mRandom.nextInt(5)) / 1000;
    }
}

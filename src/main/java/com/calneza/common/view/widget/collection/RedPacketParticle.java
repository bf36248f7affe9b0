/*
 * A bitmap particle whose position comes from the time elapsed since init. It slides linearly from
 * startPos to endPos during moveDuration, then from endPos toward a point 200 px left of the
 * screen's top-right corner during fadeDuration, and after that resets and stops. currentPos is
 * its own copy of startPos, so moving it leaves the start point untouched for the next run.
 */
package com.calneza.common.view.widget.collection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.calneza.lib.common.util.ScreenUtils;

import java.util.Random;

public class RedPacketParticle extends Particle{
    private Bitmap bitmap;
    PointF currentPos;

    public RedPacketParticle(PointF startPos, PointF endPos, Context context, float moveDuration, float fadeDuration) {
        super(startPos, endPos, context, moveDuration, fadeDuration);
        currentPos = copyStartPos();
    }

    private void reset(){
        startTime = -1;
        started = false;
        currentPos = copyStartPos();
        stopped = true;
    }

    @Override
    void onInit(Random random) {
        super.onInit(random);
    }

    @Override
    void onDraw(Canvas canvas) {
        PointF initPos = startPos;
        PointF goalPos = endPos;
        float moveRatio = 0;
        // With 1000 ms move and fade durations, 500 ms elapsed gives moveRatio 0.5 halfway to
        // endPos, 1500 ms gives 0.5 of the way from endPos to the exit point, and past 2000 ms the
        // particle resets.
        if((lastTime - startTime) <= moveDuration){// 已入移动阶段
            moveRatio = (lastTime - startTime) / moveDuration;
        }else if(lastTime - startTime <= (moveDuration + fadeDuration)){ // 已进入消失阶段
            initPos = endPos;
            // Exit point at x = screen width minus 200 and y = 0, the top edge.
            goalPos = new PointF(ScreenUtils.getScreenWidth(context) - 200, 0);
            moveRatio = (lastTime - startTime - moveDuration) / fadeDuration;
        }else{
            // reset puts currentPos back at the start and sets stopped, so this frame draws at the
            // start point and Particle.draw skips the particle afterwards.
            reset();
        }

        if(!stopped) {
            // 进度百分比
            // 算出当前的位置
            currentPos.x = initPos.x + (goalPos.x - initPos.x) * moveRatio;
            currentPos.y = initPos.y + (goalPos.y - initPos.y) * moveRatio;
        }
        // 获取当前时间记录下来
        lastTime = System.currentTimeMillis();
        // 绘制位图
        canvas.drawBitmap(bitmap, currentPos.x, currentPos.y, paint);
    }

    private PointF copyStartPos() {
        PointF ret = new PointF(0, 0);
        ret.x = startPos.x;
        ret.y = startPos.y;
        return ret;
    }

    @Override
    Float createSpeed(Random random) {
        // Returns a value from 0.005 to 0.009, as nextInt(5) yields 0 to 4.
        return (5 + random.nextInt(5)) / 1000.0f;
    }
}

/*
 * Runs a transparent particle animation on a SurfaceView that sits above its window, drawing on a
 * background loop until endTime passes and then calling OnFinishListener.onFinish. The surface
 * callbacks and the loop coordinate through lock: surfaceCreated sets ready and notifies so the
 * loop can draw, while surfaceDestroyed calls stop. stop sets stopped, fires onFinish unless it
 * has already fired, wakes the loop and drops the particle system. Each loop pass clears the
 * canvas to transparent, hands it to drawFrame and paces itself toward 60 frames per second.
 */
package com.calneza.common.view.widget.collection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.facebook.stetho.common.LogUtil;

public class CollectionView extends SurfaceView implements SurfaceHolder.Callback {
    enum ParticleType{
        REDPACKET,
        DIAMOND
    };

    /**
     * Monitor the draw loop waits on while ready is false; surfaceCreated and stop notify it to
     * let the loop continue.
     */
    Object lock = new Object();
    ParticleSystem particleSystem;
    ParticleType particleType = ParticleType.REDPACKET;
    /**
     * These flags are written from the surface callbacks and read by the draw thread, hence
     * volatile.
     */
    volatile boolean ready = false;
    volatile boolean stopped = false;
    volatile boolean finishCalled = false;
    private OnFinishListener listener;
    /**
     * Passed to ParticleSystem, which hands them to each particle as its move and fade durations,
     * so by default a particle moves for 1000 ms and then leaves over another 1000 ms.
     */
    private long speedMin = 1000; // ms
    private long speedMax = 1000;

    public CollectionView(Context context){
        this(context, null);
    }

    public CollectionView(Context context, AttributeSet attr){
        this(context, attr, 0);
    }

    public CollectionView(Context context, AttributeSet attr, int defaultAttr){
        super(context, attr, defaultAttr);
        initView(context);
    }

    void initView(Context context){
        // The particle system takes the speed values as they are at construction; changing the
        // fields later has no effect on it.
        particleSystem = new ParticleSystem(context, speedMin, speedMax);
        getHolder().addCallback(this);
        // An alpha-capable format lets the CLEAR in the draw loop leave the surface transparent
        // over the content below it.
        getHolder().setFormat(PixelFormat.RGBA_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            this.setZOrderOnTop(true);
        }
    }

    void stop(){
        stopped = true;
        // ready is set so a loop blocked in wait gets past it after the notify, and stopped ends
        // the while loop at its next check.
        ready = true;
        try {
            if(!finishCalled && listener != null) {
                finishCalled =  true;
                listener.onFinish();
            }
            synchronized (lock) {
                lock.notify();
            }
            // drawFrame checks particleSystem for null, so a frame already under way just skips
            // the particles.
            particleSystem = null;
        }catch (Exception e){
        }
    }

    public void setListener(OnFinishListener listener){
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.i("milo CollectionView surfaceCreated");
        stopped = false;
        ready = true;
        try {
            synchronized (lock) {
                lock.notify();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.i("milo CollectionView surfaceDestroyed");
        stop();
    }

    /**
     * Wall-clock time in ms up to which frames draw particles; at its default of 0 every frame
     * takes the finish branch instead.
     */
    protected long endTime = 0L;

    /**
     * Each pass waits while not ready, locks and clears the canvas, draws a frame, posts it, and
     * sleeps the rest of a 16 ms budget, e.g. a 5 ms frame sleeps 11 ms.
     */
    Thread drawThread = new Thread(() -> {
        while (!stopped){
            synchronized (lock) {
                if(!ready){
                    try {
                        LogUtil.i("milo 条件尚不充足，阻塞中...");
                        lock.wait();
                    }catch (Exception e){
                    }
                }
            }
            long startTime = System.currentTimeMillis();
                Canvas canvas;
                try {
                    canvas = getHolder().lockCanvas();
                    try {
                        if (canvas != null) {
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            drawFrame(canvas);
                        }
                    } finally {
                        // Posting happens in finally so the canvas lock is released even if
                        // drawFrame throws.
                        getHolder().unlockCanvasAndPost(canvas);
                    }
                    // 这个 16毫秒，是 1000ms / 60fps == ~16毫秒 得来的，
                    // 不严谨上来说，我么的目标是60fps，也就是每秒绘的的次数
                    long sub = System.currentTimeMillis() - startTime;
                    if(sub < 16){
                        Thread.sleep(16 - sub);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After any failure the loop waits on its next pass until a notify arrives
                    // from surfaceCreated or stop.
                    ready = false;
                }
        }
    });

    private void drawFrame(Canvas canvas){
        // Once endTime has passed, the first frame that reaches this branch calls onFinish and sets
        // finishCalled. A later stop() then skips its own call.
        if(System.currentTimeMillis() < endTime){
            if(particleSystem != null){
                particleSystem.drawAll(canvas);
            }
        }else if(!finishCalled && listener != null){
            finishCalled =  true;
            listener.onFinish();
        }
    }
}

/*
 * A transparent SurfaceView, kept on top, that renders a particle system on its own thread.
 * surfaceCreated marks the view ready, starts the render thread (building a fresh system if an
 * earlier thread has ended) and wakes it. The loop waits on lock while not ready, clears the
 * canvas, draws the particles and sleeps to fill about 16 ms per frame. surfaceDestroyed stops the
 * loop, releases the system and joins the thread. The flags are volatile because the UI thread and
 * the render thread both read and write them.
 */
package com.calneza.common.view.widget.particle;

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

/**
 * 表面粒子组件，继承于SurfaceView，在独立线程中绘制到Surface上，不阻塞主线程
 * */
public class ParticleView extends SurfaceView implements SurfaceHolder.Callback {
    ParticleSystem particleSystem;
    /**
     * Monitor for the wait/notify handshake between the UI thread and the render thread.
     */
    Object lock = new Object();
    ParticleType type = ParticleType.BLUE;
    volatile boolean ready = false;
    volatile boolean stopped = false;

    /**
     * 渲染过程相当于在surface上绘制。
     * 因为不知道surface什么时候可用，
     * 避免在surface尚未就绪的时候就启动绘制,
     * 因此，使用这种任务等待机制
     * */
    Runnable renderLoop = () -> {
        while (!stopped) {
            synchronized (lock) {
                if (!ready) {
                    try {
                        LogUtil.i("mira 条件尚不充足，阻塞中...");
                        lock.wait();
                    } catch (Exception e) {
                    }
                }
            }
            long start = System.currentTimeMillis();
            try {
                Canvas canvas = getHolder().lockCanvas();
                try {
                    if (canvas != null) {
                        // Clearing with PorterDuff CLEAR resets every pixel to transparent,
                        // because the RGBA_8888 surface sits over other content.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        drawParticles(canvas);
                    }
                } finally {
                    getHolder().unlockCanvasAndPost(canvas);
                }
                long renderTime = System.currentTimeMillis() - start;
                // A 6 ms frame sleeps for 10 ms, while a frame taking 16 ms or more does not
                // sleep.
                if (renderTime < 16L) { //保持60FPS的渲染
                    Thread.sleep(16L - renderTime);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure in a frame, including an interrupted sleep, clears ready, so the
                // next pass waits for surfaceCreated to notify again.
                ready = false;
            }
        }
    };
    Thread renderThread;

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        particleSystem = new ParticleSystem(context);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        // setZOrderOnTop puts the surface above the window, which together with the clear makes
        // the particles overlay the other views.
        if (Build.VERSION.SDK_INT >= 5) {
            setZOrderOnTop(true);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        stopped = false;
        ready = true;
        // The render thread starts once the surface exists.
        if (renderThread == null || !renderThread.isAlive()) {
            // Reaching here with an old thread means the previous system was released by
            // stopRendering, so a new one is built before restarting.
            if (renderThread != null) {
                particleSystem = new ParticleSystem(getContext());
            }
            renderThread = new Thread(renderLoop);
            renderThread.start();
        }
        try {
            synchronized (lock) {
                // Wakes a loop that is blocked waiting because ready was false.
                lock.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRendering();
        try {
            // Blocks the UI thread until the loop sees stopped and returns, so no frame is drawn
            // after the surface is gone.
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void stopRendering() {
        stopped = true;
        // Setting ready before the notify keeps the loop from waiting again on the thread being
        // shut down.
        ready = true;
        try {
            synchronized (lock) {
                lock.notify();
            }
            particleSystem.release();
        } catch (Exception e) {

        }
    }

    private void drawParticles(Canvas canvas) {
        particleSystem.draw(canvas);
    }

    enum ParticleType {
        BLUE
    }
}

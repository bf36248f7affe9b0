/*
 * A view that passes every touch to a GestureDetector, whose listener reports upward pushes and
 * taps to one PushGestureListener. listener and pushTriggered are package-private so that listener
 * class can read and update them.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class PushGestureView extends View {
    private GestureDetector gestureDetector;
    PushGestureListener listener;
    boolean pushTriggered = false;

    public PushGestureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public PushGestureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector(context);
    }

    public PushGestureView(Context context) {
        super(context);
        initGestureDetector(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Always returning true keeps the whole gesture coming to this view after the down event.
        // Without it the detector would never see the moves or the final up.
        return true;
    }


    public void setOnGestureListener(PushGestureListener listener) {
        this.listener = listener;
    }

    public void initGestureDetector(Context context) {
        try {
            // If construction throws, the error is printed and gestureDetector keeps its old
            // value, null on first call. Touches are then consumed but no callbacks fire.
            gestureDetector = new GestureDetector(context, new PushGestureDetectorListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PushGestureListener {
        void onPush();
        void onClick();
    }
}

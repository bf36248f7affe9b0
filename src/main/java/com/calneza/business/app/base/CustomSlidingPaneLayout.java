/*
 * Decides when the swipe-back pane may take over a touch drag. A lock listener can refuse every
 * drag, moves in landscape are refused, and a move that an inner scrollable view can handle is not
 * taken. The constructors chain to the three-argument one, which stores the context and reads the
 * scaled edge slop that the move check needs.
 */
package com.calneza.business.app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A {@link SlidingPaneLayout} extension that can be locked
 * by a {@link ScrollLockListener} and that leaves drags to inner
 * scrollable views and to landscape orientation alone.
 */
public class CustomSlidingPaneLayout extends SlidingPaneLayout {
    /**
     * Scaled edge slop from ViewConfiguration; a drag that starts at or left of this x is not
     * checked against inner scrollable views.
     */
    private float edgeSlop;
    private float mInitialMotionX;
    private Context context;

    private ScrollLockListener interceptListener;

    public CustomSlidingPaneLayout(Context context) { this(context, null); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptListener != null && interceptListener.isScrollLocked()) {
            return false;
        }

        try {
            switch (MotionEventCompat.getActionMasked(ev)) {
                case MotionEvent.ACTION_MOVE:
                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        return false;
                    }
                    float deltaX = ev.getX();
                    float deltaY = ev.getY();
                    int dx = Math.round(deltaX - mInitialMotionX);

                    // Example with an edge slop of 24: down at x=100, move to x=140, pane closed,
                    // so dx is 40; if a child under the point can scroll horizontally by that
                    // amount, the parent class is given a cancel instead of the move.
                    if (mInitialMotionX > edgeSlop && !isOpen()) {
                        // Slide effect won't take effect if the inner scroll-able View
                        // can handle the event.
                        if (canScroll(this, false, dx, Math.round(deltaX), Math.round(deltaY))) {
                            MotionEvent e2 = MotionEvent.obtain(ev);
                            // A cancelled copy lets the parent class reset its drag state without
                            // starting a slide; recycle returns the copy obtained above to the
                            // event pool.
                            e2.setAction(MotionEvent.ACTION_CANCEL);
                            boolean intercepted = super.onInterceptTouchEvent(e2);
                            e2.recycle();
                            return intercepted;
                        }
                    }

                    break;
                case MotionEvent.ACTION_DOWN:
                    mInitialMotionX = ev.getX();
                    break;
            }

            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when an exception was caught, so in that case the layout does not
        // intercept.
        return false;
    }

    public void setListener(ScrollLockListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public CustomSlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        edgeSlop = ViewConfiguration.get(this.context).getScaledEdgeSlop();
    }

    public interface ScrollLockListener {
        boolean isScrollLocked();
    }
}

/*
 * Turns raw gestures into PushGestureView events. An upward drag of more than 50 px from the
 * touch-down point fires onPush once per gesture, and a single tap fires onClick. onDown clears
 * the shared pushTriggered flag, so each new touch can push again.
 */
package com.calneza.common.view.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PushGestureDetectorListener extends GestureDetector.SimpleOnGestureListener {

    final PushGestureView pushView;

    PushGestureDetectorListener(PushGestureView pushView) {
        this.pushView = pushView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        pushView.pushTriggered = false;
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!pushView.pushTriggered && e1.getY() - e2.getY() > 50) {
            if (pushView.listener != null) {
                pushView.pushTriggered = true;
                pushView.listener.onPush();
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (pushView.listener != null) {
            pushView.listener.onClick();
        }
        return super.onSingleTapUp(e);
    }
}

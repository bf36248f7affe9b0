/*
 * Turns a touch press into a click: on ACTION_DOWN it calls the adapter's onClick with the view
 * captured at construction. It then returns false, so the touch is not consumed and the view still
 * receives the rest of the gesture.
 */
package com.calneza.bss.content.adapter;

import android.view.MotionEvent;
import android.view.View;

class ActionDownClickListener implements View.OnTouchListener {
    final View view;
    final CommonSettingAdapter adapter;

    ActionDownClickListener(CommonSettingAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.onClick(view);
        }
        return false;
    }
}

/*
 * Shows short text messages as small windows added directly through WindowManager instead of
 * through Toast. A factory (makeText or makeOvalText) builds the layout params and inflates one of
 * two layouts. show() attaches the view, records it in the static views list and posts a
 * ToastHideTask that calls hide() after duration milliseconds. hide() detaches one view, while
 * cancelAll() detaches every recorded view and empties the list. The WindowManager and the view
 * list are static, so all instances share them, and each new construction replaces the manager.
 */
package com.calneza.business.common.toast.window;

import com.tencent.tmgp.leshu.snakeonline.R;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;


import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 基于WindowManager封装的Toast
 */
public class CustomToast {

    private WindowManager.LayoutParams params;
    /**
     * Static and reassigned in every constructor, so cancelAll() and all instances use the manager
     * taken from the most recently built toast.
     */
    private static WindowManager windowManager;

    private View toastView;
    private TextView messageView;
    /**
     * Display time in milliseconds that show() uses to delay the hide task.
     */
    private Long duration = 2000L;

    //记录已添加的View，用于hide()或cancelAll()时删除
    private static List<View> views = new ArrayList<View>();

    private CustomToast(Context context, CharSequence text, int duration, int type) {
        try {
            windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            // Both Toast.LENGTH_SHORT and Toast.LENGTH_LONG map to 2000 ms, and any other value
            // keeps the field's default of 2000 ms.
            if (duration == Toast.LENGTH_SHORT) {
                this.duration = 2000L;
            } else if (duration == Toast.LENGTH_LONG) {
                this.duration = 2000L;
            }
            params = new WindowManager.LayoutParams();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置背景透明
            params.format = PixelFormat.TRANSLUCENT;
            params.windowAnimations = -1;
            //不获取焦点、不接收触摸并保持屏幕常亮
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    |WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

            //垂直居中
            params.gravity = Gravity.CENTER_VERTICAL;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;

            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            // Type 1 comes from makeText and type 2 from makeOvalText; each layout keeps its
            // message TextView under a different id.
            switch (type) {
                case 1:
                    view = inflater.inflate(R.layout.layout_toastwithbg, null);
                    messageView = (TextView)view.findViewById(R.id.msg);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.layout_toast_oval, null);
                    messageView = (TextView)view.findViewById(R.id.tv_msg);
                    break;
                default:
                    break;
            }

            messageView.setText(text);
            toastView = view;

        } catch (Exception e) {

        }
    }

    /**
     * Builds a toast with the layout_toastwithbg layout; nothing appears until show() is called.
     */
    public static CustomToast makeText(Context context, CharSequence text, int duration) {

            return new CustomToast(context, text, duration, 1);

    }

    /**
     * Removes every view that show() recorded and that is still in the list, then empties it. A
     * view that is already detached raises IllegalArgumentException, which is ignored so the loop
     * goes on.
     */
    public static void cancelAll() {
        if (views != null) {
            for(View v : views) {
                try {
                    windowManager.removeViewImmediate(v);
                } catch (IllegalArgumentException e) {
                }
            }
            views.clear();
        }
    }

    public void show() {
        try {

            // The view is recorded before addView so that cancelAll() can find it. The hide task
            // is posted on the view itself and runs after duration ms, e.g. 2000 ms after show().
            views.add(toastView);
            windowManager.addView(toastView, params);
            toastView.postDelayed(new ToastHideTask(this), duration);
        } catch (Exception e) {

        }
    }

    public void hide() {
        try {
            // If the view is no longer attached, for instance because cancelAll() removed it
            // before this hide task ran, removeViewImmediate throws IllegalArgumentException and
            // it is ignored.
            windowManager.removeViewImmediate(toastView);
        } catch (IllegalArgumentException e) {
        }
        if (views != null && views.contains(toastView)) {
            views.remove(toastView);
        }
        // Clearing the reference leaves this instance without a view, so a later show() has
        // nothing to add.
        toastView = null;
    }

    /**
     * Same as makeText but inflates the layout_toast_oval layout.
     */
    public static CustomToast makeOvalText(Context context, CharSequence text, int duration) {

        return new CustomToast(context, text, duration, 2);
    }
}

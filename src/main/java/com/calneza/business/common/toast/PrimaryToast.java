/*
 * Toast subclass with two factory layouts, a plain message with a background and an oval variant,
 * that adds crash guards when shown. A static block looks up the private TN object of Toast and
 * its handler field by reflection once. show() then replaces that handler with
 * ToastHandlerWrapper, which swallows exceptions from toast messages, and on API 25 swaps the
 * view's context for a ToastContextWrapper before delegating to the normal show.
 */
package com.calneza.business.common.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tmgp.leshu.snakeonline.R;

import java.lang.reflect.Field;

public class PrimaryToast extends Toast {
    /**
     * Set only by makeText and makeOvalText; a toast built directly through the constructor has
     * none, so setText would then throw.
     */
    private TextView messageView = null;

    // 反射字段 — 静态初始化一次, 后续直接get/set
    private static Field toastTnField;
    private static Field handlerField;
    static {
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            handlerField = toastTnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // 反射失败时保持null
        }
    }

    public PrimaryToast(Context context) {
        super(context);
    }

    public static PrimaryToast makeText(Context context, CharSequence text, int duration) {
        PrimaryToast toast = new PrimaryToast(context);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflate.inflate(R.layout.layout_toastwithbg, null);
        toast.messageView = (TextView) v.findViewById(R.id.msg);
        toast.messageView.setText(text);
        // The custom view replaces the default one, so the overridden setText writes into
        // messageView.
        toast.setView(v);
        toast.setDuration(duration);
        // Centred vertically with zero offsets.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.getView().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sharp_toast_day));
        return toast;
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public void show() {
        View view = getView();
        // Both replacements happen before super.show(), so they are in place when the toast is
        // scheduled.
        setViewContext(view, new ToastContextWrapper(view.getContext()));
        hookHandler(this);
        super.show();
    }

    // 椭圆形 Toast　创建方法
    public static PrimaryToast makeOvalText(Context context, CharSequence text, int duration) {
        // Same steps as makeText except for the layout, the text view id and the translucent
        // background drawable.
        PrimaryToast toast = new PrimaryToast(context);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.layout_toast_oval, null);
        toast.messageView = (TextView) v.findViewById(R.id.tv_msg);
        toast.messageView.setText(text);
        toast.setView(v);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.getView().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_soild_70000000));
        return toast;
    }

    // 仅 API 25: 替换 View 的 mContext
    private static void setViewContext(@NonNull View view, @NonNull Context context) {
        // Only API level 25 gets the context swap; every other level leaves the view untouched.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Field mContext = View.class.getDeclaredField("mContext");
                mContext.setAccessible(true);
                mContext.set(view, context);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    // 用 handler 的保护类(捕获异常)去替换 TN 的 handler, 避免底层异常崩溃
    private static void hookHandler(Toast toast) {
        try {
            // The original handler is kept inside the wrapper, so message handling still reaches
            // it.
            Object tn = toastTnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new ToastHandlerWrapper(handler));
        } catch (Exception e) {
        }
    }

    // 不会crash版本的toast Handler
    public static class ToastHandlerWrapper extends Handler {
        // 成员变量, 原本的 mHandler 句柄
        private Handler wrapped;

        public ToastHandlerWrapper(Handler wrapped) {
            this.wrapped = wrapped;
        }

        // 重写dispatchMessage, 捕获异常作处理
        @Override
        public void dispatchMessage(Message msg) {
            // Anything thrown while dispatching, including from handleMessage below, is only
            // logged under the tag toast_guard.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Log.e("toast_guard", "e:" + e.getMessage());
            }
        }

        // 委托给原句柄处理, 忽略异常
        @Override
        public void handleMessage(Message msg) {
            try {
                // Messages without their own callback reach here through super.dispatchMessage and
                // are forwarded to the original handler, with exceptions dropped silently.
                wrapped.handleMessage(msg);
            } catch (Exception e) {
            }
        }
    }
}

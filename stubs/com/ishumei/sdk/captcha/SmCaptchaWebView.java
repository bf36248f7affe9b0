// Stand-in for the ShuMei captcha view: a plain view; tapping it solves the captcha, which passes.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.UUID;

/**
 * A TextView in this stub that loads no captcha page; a tap reports a pass with a random rid once
 * initWithOption has set a non-null option, whereas the real WebView reports success only after
 * the user solves the served challenge.
 */
public class SmCaptchaWebView extends TextView {
    private ResultListener listener;
    private SmOption option;

    public SmCaptchaWebView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(220, 236, 255));
        setTextColor(Color.rgb(20, 40, 90));
        setText("点击完成验证");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && option != null) {
                    listener.onSuccess("rid" + UUID.randomUUID().toString().replace("-", ""), true);
                }
            }
        });
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        this.option = option;
        this.listener = listener;
        if (option == null || option.organization == null || option.organization.length() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (SmCaptchaWebView.this.listener != null) {
                        SmCaptchaWebView.this.listener.onError(1001);
                    }
                }
            });
            return 1001;
        }
        reloadCaptcha();
        return 0;
    }

    public void reloadCaptcha() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReady();
                }
            }
        });
    }

    public static class SmOption {
        String organization;
        String appId;
        String deviceId;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public interface ResultListener {
        void onError(int code);

        void onReady();

        void onSuccess(CharSequence rid, boolean pass);
    }
}

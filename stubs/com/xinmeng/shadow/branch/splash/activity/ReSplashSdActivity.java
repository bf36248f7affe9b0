// Stand-in for the XM warm-start splash screen: shows a plain placeholder ad, counts the show with the app's
// splash rules, then closes (after 3 s or on skip).
package com.xinmeng.shadow.branch.splash.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.splash.ad.SplashFrequency;

public class ReSplashSdActivity extends Activity {
    private final Runnable close = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(250, 214, 120));
        TextView ad = new TextView(this);
        ad.setText("广告");
        ad.setTextColor(Color.BLACK);
        ad.setTextSize(32);
        root.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(this);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.DKGRAY);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        SplashFrequency.saveLastShowTime();
        root.postDelayed(close, 3000);
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().removeCallbacks(close);
        super.onDestroy();
    }
}

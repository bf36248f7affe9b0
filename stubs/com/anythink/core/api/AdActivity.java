// Stand-in for the full-screen ad activity that an ad network behind TopOn declares in the manifest its SDK merges into the app: it plays the placeholder reward or interstitial video.
package com.anythink.core.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdActivity extends Activity {
    /** The ad the next AdActivity plays. */
    static ATPlaceholder.Host next;

    /** The close button appears once the video has played. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ATPlaceholder.Host host = next;
        next = null;
        FrameLayout overlay = new FrameLayout(this);
        TextView panel = ATPlaceholder.panel(this, Color.rgb(250, 214, 120));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onClick();
            }
        });
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 12, 24, 12);
        close.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                host.onClose();
            }
        });
        overlay.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(overlay);
        host.onShow();
        ATPlaceholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                host.onPlayEnd();
                close.setVisibility(View.VISIBLE);
            }
        }, ATPlaceholder.PLAY_MILLIS);
    }

    /** The ad closes through its close button only. */
    @Override
    public void onBackPressed() {
    }
}

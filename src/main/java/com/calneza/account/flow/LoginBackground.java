package com.calneza.account.flow;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calneza.business.log.Logger;
import com.calneza.business.ui.manager.ActivityStack;

/**
 * Cover laid over the top screen while the player is logged out, so the game behind the login
 * dialog takes no touches. Removing it is a no-op when none is shown.
 */
public class LoginBackground {

    private static View cover;

    public static void addLoginBackground(String reason) {
        Logger.info("addLoginBackground: " + reason);
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || cover != null && cover.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        cover = new View(activity);
        cover.setBackgroundColor(Color.BLACK);
        cover.setClickable(true);
        content.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void removeLoginBackground(String reason) {
        Logger.info("removeLoginBackground: " + reason);
        if (cover == null) {
            return;
        }
        if (cover.getParent() instanceof ViewGroup) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        cover = null;
    }
}

// Stand-in for TopOn's self-render material: the placeholder ad has a title, a call to action and a plain media panel.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATPlaceholder;
import com.anythink.core.api.ATShakeViewListener;

public class ATNativeMaterial {
    private final Context context;

    ATNativeMaterial(Context context) {
        this.context = context;
    }

    /**
     * Fixed here; a real material returns the served ad's title.
     */
    public String getTitle() {
        return "广告";
    }

    public String getDescriptionText() {
        return "";
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    /**
     * Fixed here; a real material returns the served ad's call-to-action text.
     */
    public String getCallToActionText() {
        return "查看";
    }

    public View getAppDownloadButton() {
        return null;
    }

    public View getAdMediaView(Object... params) {
        return ATPlaceholder.panel(context, Color.rgb(250, 214, 120));
    }

    public int getMainImageHeight() {
        return 0;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public String getMainImageUrl() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }

    public View getShakeView(int width, int height, ATShakeViewListener listener) {
        return null;
    }
}

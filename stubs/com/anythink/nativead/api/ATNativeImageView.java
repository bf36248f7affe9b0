// Stand-in for TopOn's image view; no image is fetched here, a URL shows a plain grey fill.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setImageBitmap(null);
        setBackgroundColor(url == null || url.isEmpty() ? Color.TRANSPARENT : Color.LTGRAY);
    }
}

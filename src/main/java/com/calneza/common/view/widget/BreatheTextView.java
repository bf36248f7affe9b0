/*
 * A TextView subclass that adds no behaviour and can be built only from code, through its single
 * constructor.
 */
package com.calneza.common.view.widget;

import android.content.Context;
import android.widget.TextView;

public class BreatheTextView extends TextView {

    public BreatheTextView(Context context) {
        super(context);
    }
}

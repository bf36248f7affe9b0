/*
 * Html tag handler that sets a fixed text size, given in dp, on the text inside size tags,
 * converting it to pixels with the app context's display density.
 */
package com.calneza.business.antiaddiction;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import com.calneza.business.AppState;

import org.xml.sax.XMLReader;

public class DpSizeTagHandler implements Html.TagHandler {

    private int sizeDp;

    /**
     * Only one pair of indices is kept, so each closing tag pairs with the latest opening tag.
     */
    private int startIndex = 0;
    private int endIndex = 0;

    public DpSizeTagHandler(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 15 dp gives 15*2+0.5 = 30.5, cast to 30; at 1.5
     * it gives 23.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase().equals("size")) {
            if (opening) {
                startIndex = output.length();
            } else {

                endIndex = output.length();

                output.setSpan(new AbsoluteSizeSpan(dpToPx(AppState.getContext(), sizeDp)),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}

/*
 * Turns Base64 image text, with or without a data-URI prefix, into a Bitmap, and turns any failure
 * along the way into a null result instead of an exception.
 */
package com.calneza.lib.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 text to a Bitmap.
 */
public class BitmapDecoder {

    /**
     * Returns null when the text is not a decodable image.
     */
    public static Bitmap decode(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        try {
            // Text such as "data:image/png;base64,..." keeps only what follows the "base64,"
            // marker; text without the marker is decoded whole.
            int comma = base64.indexOf("base64,");
            if (comma >= 0) {
                base64 = base64.substring(comma + "base64,".length());
            }
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray itself returns null for bytes it cannot read as an image, so null
            // comes from here as well as from the catch below.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

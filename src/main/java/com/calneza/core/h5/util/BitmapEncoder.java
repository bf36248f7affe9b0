package com.calneza.core.h5.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * A Bitmap to one-line Base64 PNG text; null when it cannot be compressed.
 */
public class BitmapEncoder {

    public static String encode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

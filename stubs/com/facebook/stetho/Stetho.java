// Stand-in for Stetho (debug bridge to Chrome DevTools): nothing to attach to here.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}

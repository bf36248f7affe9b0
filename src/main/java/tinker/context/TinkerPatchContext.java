/*
 * Static holder for the application context; getContext throws a RuntimeException while it is
 * null.
 */
package tinker.context;

import android.content.Context;

public class TinkerPatchContext {
    private static Context appContext;

    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("TinkerPatchContext, context is null, please init first");
        }
        return appContext;
    }
}

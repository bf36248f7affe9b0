/*
 * Holds one process-wide mutable enabled flag, false until code sets it.
 */
package com.calneza.app.init;

public class GlobalFlags {
    public static boolean enabled = false;
}

// Stand-in for ShareInstall's internal null check.
package com.sh.sdk.shareinstall.b.c;

public class i {
    public static boolean a(Object value) {
        return value == null;
    }
}

/*
 * Reports the outcome of a permission request: granted or denied.
 */
package com.calneza.business.permission;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}

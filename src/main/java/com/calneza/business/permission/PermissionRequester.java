/*
 * Requests runtime permissions through one shared instance. The activity must implement
 * PermissionResultHost, which receives the callback before the system dialog opens. dispatchResult
 * turns the grant results into a call to that callback. Below API 23, or when nothing is missing,
 * the callback is called at once.
 */
package com.calneza.business.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    public interface PermissionResultHost {

        void setPermissionsResultAction(PermissionCallback action);
    }


    private static PermissionRequester instance;

    private PermissionRequester() {
    }

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    public void requestPermissions(Activity context, String[] permissions, PermissionCallback callback) {
        List<String[]> permissionList = new ArrayList<>();
        permissionList.add(permissions);
        // Every request from this entry point uses request code 9999.
        requestPermissionsInternal(context, permissionList, 9999, callback);
    }

    private void requestPermissionsInternal(Activity context, List<String[]> permissionList, int requestCode, PermissionCallback callback) {
        // An activity that does not implement PermissionResultHost gets no request and no
        // callback.
        if (context instanceof PermissionResultHost) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }

            // Only permissions not yet granted are asked for. For example, with two requested and
            // one already granted, the system request lists one.
            List<String> unGrantedPermissions = new ArrayList<>();
            for (String[] permissions : permissionList) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        unGrantedPermissions.add(permission);
                    }
                }
            }
            if (unGrantedPermissions.size() > 0) {
                ((PermissionResultHost) context).setPermissionsResultAction(callback);
                String[] permissions = new String[unGrantedPermissions.size()];
                unGrantedPermissions.toArray(permissions);
                ActivityCompat.requestPermissions(context, permissions, requestCode);
            } else if (callback != null) {
                callback.onGranted();
            }
        }
    }

    public void dispatchResult(int[] grantResults, PermissionCallback callback) {
        // An empty grantResults array counts as denied, because allGranted returns false for it.
        // The callback must not be null here.
        if (PermissionUtils.allGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

}

package com.ss.android.socialbase.appdownloader.permission;

/**
 * Answer to a permission request.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied();
}

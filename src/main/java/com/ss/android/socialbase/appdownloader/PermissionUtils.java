/*
 * Decides whether this app may start installs: below Android O the answer is always yes, and from
 * O on it is the package manager's canRequestPackageInstalls answer.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;

/**
 * Permission checks for installing downloaded apps.
 */
public final class PermissionUtils {

    public interface PermissionChecker {
        boolean isAllowed(Context context);
    }

    private PermissionUtils() {
    }

    static boolean isInstallAllowed(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }
}

/*
 * Permission checker that hands the install-permission question for a context to
 * PermissionUtils.isInstallAllowed.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

public final class DefaultInstallChecker implements PermissionUtils.PermissionChecker {
    DefaultInstallChecker(){
    }

    @Override
    public boolean isAllowed(Context context) {
        return PermissionUtils.isInstallAllowed(context);
    }
}

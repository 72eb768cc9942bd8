package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.permission.PermissionCallback;

/**
 * Dialog button handler that passes the activity and callback on to openPermissionSettings.
 */
final class NotificationPermissionHelper$3 implements DialogInterface.OnClickListener {
    final Activity val$activity;
    final PermissionCallback val$callback;

    NotificationPermissionHelper$3(Activity activity, PermissionCallback callback) {
        this.val$activity = activity;
        this.val$callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback goes on to the settings flow, and the pending request is cleared only after
        // the dialog is cancelled.
        NotificationPermissionHelper.openPermissionSettings(this.val$activity, this.val$callback);
        dialog.cancel();
        NotificationPermissionHelper.setPendingRequest(null);
    }
}

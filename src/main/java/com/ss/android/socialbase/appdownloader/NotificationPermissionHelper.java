/*
 * Asks the user to turn notifications on before a download and answers through a
 * PermissionCallback. requestPermission calls onGranted at once when they are already on.
 * Otherwise it stores the callback in the static pendingRequest and shows a dialog. The yes button
 * opens the notification settings, and when the dialog is dismissed, whatever request is still
 * pending is denied.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.ss.android.downloadad.R$string;
import com.ss.android.socialbase.appdownloader.permission.PermissionCallback;

/**
 * Asks the user to turn notifications on before a download starts.
 */
public class NotificationPermissionHelper {

    /**
     * Only one request can be pending at a time, and a newer request replaces an older one; null
     * means nothing is waiting for an answer.
     */
    private static PermissionCallback pendingRequest;

    /**
     * Answers at once when notifications are on; otherwise asks in a dialog. Closing the dialog
     * other than by its yes button denies the pending request.
     */
    static void requestPermission(Activity activity, PermissionCallback callback) {
        if (areNotificationsEnabled(activity)) {
            callback.onGranted();
            return;
        }
        // Stored before the dialog is shown so that its dismiss listener can find it.
        setPendingRequest(callback);
        new AlertDialog.Builder(activity)
                .setTitle(R$string.appdownloader_notification_request_title)
                .setMessage(R$string.appdownloader_notification_request_message)
                .setPositiveButton(R$string.appdownloader_notification_request_btn_yes, new SettingsButtonListener(activity, callback))
                .setNegativeButton(R$string.appdownloader_notification_request_btn_no, null)
                .setOnDismissListener(dialog -> {
                    // The null check and the clearing below it make sure a request gets onDenied
                    // at most once, and not at all once the yes button has answered it.
                    if (pendingRequest != null) {
                        pendingRequest.onDenied();
                        setPendingRequest(null);
                    }
                })
                .show();
    }

    /**
     * Opens the app's notification settings, then answers by whether notifications are on.
     */
    static void openPermissionSettings(Activity activity, PermissionCallback callback) {
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        // This check decides which of the two answers the callback gets.
        if (areNotificationsEnabled(activity)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    static void setPendingRequest(PermissionCallback callback) {
        pendingRequest = callback;
    }

    private static boolean areNotificationsEnabled(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    private static final class SettingsButtonListener implements DialogInterface.OnClickListener {
        final Activity activity;
        final PermissionCallback callback;

        SettingsButtonListener(Activity activity, PermissionCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            NotificationPermissionHelper.openPermissionSettings(this.activity, this.callback);
            // Cancelling closes the dialog and fires its dismiss listener, so pendingRequest is
            // cleared here to stop that listener from denying a request that
            // openPermissionSettings has already answered.
            dialog.cancel();
            NotificationPermissionHelper.setPendingRequest(null);
        }
    }
}

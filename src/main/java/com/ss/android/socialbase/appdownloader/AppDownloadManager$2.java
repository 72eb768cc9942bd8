package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.appdownloader.permission.PermissionCallback;
import com.ss.android.socialbase.downloader.logging.Logger;
import com.ss.android.socialbase.downloader.model.DownloadTask;

/**
 * Result of the notification-permission prompt. The download starts whatever the user answers.
 */
class AppDownloadManager$2 implements PermissionCallback {
    final AppDownloadManager val$manager;
    final String val$name;
    final DownloadTask val$model;

    AppDownloadManager$2(AppDownloadManager this$0, String name, DownloadTask model) {
        this.val$manager = this$0;
        this.val$name = name;
        this.val$model = model;
    }

    public void onGranted() {
        Logger.debug(AppDownloadManager.getTag(), "notification permission granted, start download :" + this.val$name);
        this.val$model.download();
    }

    /**
     * Denial still starts the download. Only the log message differs from onGranted.
     */
    public void onDenied() {
        Logger.debug(AppDownloadManager.getTag(), "notification permission denied, start download :" + this.val$name);
        this.val$model.download();
    }
}

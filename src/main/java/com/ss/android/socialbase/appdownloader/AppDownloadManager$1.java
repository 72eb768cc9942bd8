package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.error.DownloadError;
import com.ss.android.socialbase.downloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Forwards status changes to the manager's status listener. The listener is looked up on every
 * event, so a replaced listener takes effect at once.
 */
class AppDownloadManager$1 implements DownloadStatusListener {
    final AppDownloadManager val$manager;

    AppDownloadManager$1(AppDownloadManager this$0) {
        this.val$manager = this$0;
    }

    @Override
    public void onStatusChanged(DownloadInfo info, DownloadError error, int status) {
        // If no listener is set, the change is dropped rather than queued.
        if(AppDownloadManager.getStatusListener(this.val$manager) != null) {
            AppDownloadManager.getStatusListener(this.val$manager).onStatusChanged(info, error, status);
        }

    }
}

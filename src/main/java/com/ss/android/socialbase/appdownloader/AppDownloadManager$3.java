package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.appdownloader.permission.ActionListener;
import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Turns download events into calls on an ActionListener. isEnabled and getIdentifier are passed
 * through unchanged.
 */
class AppDownloadManager$3 implements DownloadEventHandler {
    final AppDownloadManager val$manager;
    final ActionListener val$listener;

    AppDownloadManager$3(AppDownloadManager this$0, ActionListener listener) {
        this.val$manager = this$0;
        this.val$listener = listener;
    }

    @Override
    public void onDownloadEvent(int type, DownloadInfo info, String name, String extra) {
        // Types 1, 3, 5, 6, 7, 8 and 10 read info, so it must not be null for them. Type 9 never
        // touches it. Types 2, 4 and unknown types are ignored.
        switch(type) {
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
                this.val$listener.onStatus(type, name, info.getStatus(), info.getDownloadTime());
                return;
            case 2:
            case 4:
            default:
                return;
            case 8:
                this.val$listener.onPackageEvent(type, info.getPackageName(), name, extra);
                return;
            case 9:
                this.val$listener.onOpen(DownloadEnvironment.getAppContext(), name);
                return;
            case 10:
                this.val$listener.onDownloadInfo(info);
        }
    }

    @Override
    public boolean isEnabled(boolean flag) {
        return this.val$listener.isEnabled(flag);
    }

    @Override
    public String getIdentifier() {
        return this.val$listener.getIdentifier();
    }
}

package com.ss.android.socialbase.appdownloader;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

/**
 * Parses the saved archive of a completed task and reports event 1, with a package name, to the
 * global download listener and the task's event handler.
 */
class DownloadCompletionHandler$1 implements Runnable {
    final DownloadCompletionHandler val$outer;
    final DownloadInfo val$task;
    final int val$type;

    DownloadCompletionHandler$1(DownloadCompletionHandler this$0, DownloadInfo val$task, int val$type) {
        this.val$outer = this$0;
        this.val$task = val$task;
        this.val$type = val$type;
    }

    @Override
    public void run() {
        DownloadListener listener = AppDownloadManager.getInstance().getDownloadListener();
        DownloadEventHandler handlerDelegate = DownloadRegistry.getInstance(DownloadCompletionHandler.getContext(this.val$outer)).getEventHandler(this.val$task.getId());
        // The archive parse is skipped entirely when neither receiver exists.
        if(listener != null || handlerDelegate != null) {
            File file = new File(this.val$task.getSavePath(), this.val$task.getName());
            if(file.exists()) {
                try {
                    // If the archive cannot be parsed (null info), no event is sent at all.
                    PackageInfo pi = DownloadCompletionHandler.getContext(this.val$outer).getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageInfoFlags.getArchiveFlags());
                    if(pi != null) {
                        String packageName = pi.packageName;
                        // For type 1, or when the task has no stored package name, the parsed name
                        // is used; otherwise the stored one is kept. Example: type 2 with stored
                        // "a.b" reports "a.b" even if the archive says "c.d".
                        String appName = (this.val$type == 1 || TextUtils.isEmpty(this.val$task.getPackageName()))?packageName:this.val$task.getPackageName();
                        if(listener != null) {
                            listener.onStatusEvent(this.val$task.getId(), 1, appName, -3, this.val$task.getDownloadTime());
                        }

                        if(handlerDelegate != null) {
                            handlerDelegate.onDownloadEvent(1, this.val$task, appName, "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}

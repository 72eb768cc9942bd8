/*
 * Reports a finished download's package name to the listeners, then has DownloadHandlerService
 * take the download over. handleCompletion runs CompletionReporter right away on the caller's
 * thread, then starts the service with the DownloadInfo as a serializable extra. The report goes
 * to the global DownloadListener from AppDownloadManager and to the handler that DownloadRegistry
 * holds for the download's id.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

/**
 * Reports a finished download (CompletionReporter), then starts DownloadHandlerService to
 * resolve and install its archive.
 */
public class DownloadCompletionHandler {

    private final Context context;

    public DownloadCompletionHandler(Context context) {
        this.context = context;
    }

    public void handleCompletion(DownloadInfo info, int type) {
        // run() is called directly rather than posted, so the archive is read and the report is
        // sent before the service is started.
        new CompletionReporter(this, info, type).run();
        context.startService(new Intent(context, DownloadHandlerService.class)
                .putExtra(DownloadHandlerService.EXTRA_DOWNLOAD_INFO, info));
    }

    private static class CompletionReporter implements Runnable {
        final DownloadCompletionHandler completionHandler;
        final DownloadInfo info;
        final int type;

        CompletionReporter(DownloadCompletionHandler completionHandler, DownloadInfo info, int type) {
            this.completionHandler = completionHandler;
            this.info = info;
            this.type = type;
        }

        @Override
        public void run() {
            DownloadListener listener = AppDownloadManager.getInstance().getDownloadListener();
            DownloadEventHandler handlerDelegate = DownloadRegistry.getInstance(this.completionHandler.context).getEventHandler(this.info.getId());
            // With neither listener set, the archive is never read.
            if(listener != null || handlerDelegate != null) {
                File file = new File(this.info.getSavePath(), this.info.getName());
                // A missing file sends no event.
                if(file.exists()) {
                    try {
                        // If the archive cannot be parsed (no PackageInfo), no event is sent at all.
                        PackageInfo pi = this.completionHandler.context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageInfoFlags.getArchiveFlags());
                        if(pi != null) {
                            String packageName = pi.packageName;
                            // Type 1, or an info with no package name, reports the name read from
                            // the archive; otherwise the info's own name is reported.
                            // DownloadProcessor always passes type 1, so the archive's name wins
                            // there.
                            String reportedPackageName = (this.type == 1 || TextUtils.isEmpty(this.info.getPackageName()))?packageName:this.info.getPackageName();
                            if(listener != null) {
                                // The global listener gets event 1 with status -3.
                                listener.onStatusEvent(this.info.getId(), 1, reportedPackageName, -3, this.info.getDownloadTime());
                            }

                            if(handlerDelegate != null) {
                                handlerDelegate.onDownloadEvent(1, this.info, reportedPackageName, "");
                            }
                        }
                    } catch (Exception e) {
                        // An exception from parsing or from the global listener is printed and
                        // swallowed, which skips the handler call but still lets handleCompletion
                        // start the service.
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}

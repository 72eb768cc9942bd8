package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Reports a finished download (DownloadCompletionHandler$1), then starts DownloadHandlerService to
 * resolve and install its archive.
 */
public class DownloadCompletionHandler {

    private final Context context;

    public DownloadCompletionHandler(Context context) {
        this.context = context;
    }

    static Context getContext(DownloadCompletionHandler handler) {
        return handler.context;
    }

    public void handleCompletion(DownloadInfo info, int type) {
        new DownloadCompletionHandler$1(this, info, type).run();
        context.startService(new Intent(context, DownloadHandlerService.class)
                .putExtra(DownloadHandlerService.EXTRA_DOWNLOAD_INFO, info));
    }
}

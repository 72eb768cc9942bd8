package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.DownloadCompletionHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the MIME types whose finished downloads go on to the completion handler.
 */
public final class DownloadProcessor {

    private static final DownloadProcessor INSTANCE = new DownloadProcessor();

    private final Set<String> mimeTypes = ConcurrentHashMap.newKeySet();

    private DownloadProcessor() {
    }

    public static DownloadProcessor getInstance(Context context) {
        return INSTANCE;
    }

    public void handleMimeTypes(List<String> types) {
        mimeTypes.addAll(types);
    }

    /**
     * Hands a finished download of a registered MIME type to the completion handler as event 1.
     */
    public void onDownloadFinished(DownloadInfo info) {
        if (info.getMimeType() != null && mimeTypes.contains(info.getMimeType())) {
            new DownloadCompletionHandler(DownloadEnvironment.getAppContext()).handleCompletion(info, 1);
        }
    }
}

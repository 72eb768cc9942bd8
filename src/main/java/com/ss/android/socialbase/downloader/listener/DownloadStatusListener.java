package com.ss.android.socialbase.downloader.listener;

import com.ss.android.socialbase.downloader.error.DownloadError;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Hears every status change of a download; error is set only for a failed one.
 */
public interface DownloadStatusListener {

    void onStatusChanged(DownloadInfo info, DownloadError error, int status);
}

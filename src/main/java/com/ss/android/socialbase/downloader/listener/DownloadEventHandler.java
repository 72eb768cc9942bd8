package com.ss.android.socialbase.downloader.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Receives the numbered events of one download.
 */
public interface DownloadEventHandler {

    void onDownloadEvent(int type, DownloadInfo info, String name, String extra);

    boolean isEnabled(boolean flag);

    String getIdentifier();
}

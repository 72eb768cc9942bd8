/*
 * Receives events as AppDownloadManager's handler maps them: types 1, 3, 5, 6 and 7 reach
 * onStatus, 8 reaches onPackageEvent, 9 reaches onOpen and 10 reaches onDownloadInfo.
 */
package com.ss.android.socialbase.appdownloader.permission;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The calling app's listener for the events of one download.
 */
public interface ActionListener {

    void onStatus(int type, String name, int status, long downloadTime);

    void onPackageEvent(int type, String packageName, String name, String extra);

    void onOpen(Context context, String name);

    void onDownloadInfo(DownloadInfo info);

    boolean isEnabled(boolean flag);

    String getIdentifier();
}

package com.ss.android.socialbase.appdownloader.permission;

/**
 * Global listener for the events of every download.
 */
public interface DownloadListener {

    void onStatusEvent(int id, int type, String name, int status, long downloadTime);
}

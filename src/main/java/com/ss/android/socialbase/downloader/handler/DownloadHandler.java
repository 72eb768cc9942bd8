package com.ss.android.socialbase.downloader.handler;

/**
 * Handler that a download ad event config carries.
 */
public interface DownloadHandler {
}

package com.ss.android.socialbase.downloader.error;

/**
 * Why a download failed; the cause is the error that stopped it.
 */
public class DownloadError extends Exception {

    public DownloadError(Throwable cause) {
        super(cause);
    }
}

package com.ss.android.ad.api.model;

/**
 * Callback that a download ad event config carries.
 */
public interface DownloadCallback {
}

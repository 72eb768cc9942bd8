package com.ss.android.ad.api.model;

/**
 * Settings that a download ad event config carries.
 */
public class DownloadSettings {
}

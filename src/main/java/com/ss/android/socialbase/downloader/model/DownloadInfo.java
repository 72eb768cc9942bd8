/*
 * Carries one download's identity and results. The constructor and setters are package-private, so
 * only code in this package, such as DownloadTask, can create it or fill in status, time and MIME
 * type. It is Serializable so DownloadCompletionHandler can pass it to DownloadHandlerService as
 * an Intent extra.
 */
package com.ss.android.socialbase.downloader.model;

import java.io.Serializable;

/**
 * The state of one download: where its file goes, its status, and what the transfer gave.
 */
public class DownloadInfo implements Serializable {

    private final int id;
    private final String savePath;
    private final String name;
    private final String packageName;
    /**
     * Holds the codes DownloadTask sets: 1 running, -1 failed, -3 finished. It stays 0 until the
     * first change.
     */
    private int status;
    private long downloadTime;
    private String mimeType;

    DownloadInfo(int id, String savePath, String name, String packageName) {
        this.id = id;
        this.savePath = savePath;
        this.name = name;
        this.packageName = packageName;
    }

    public int getId() {
        return id;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getMimeType() {
        return mimeType;
    }

    void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}

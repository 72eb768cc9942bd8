/*
 * download() queues fetch on the single shared executor, so tasks run one after another in the
 * order they were queued. fetch reports running and streams the response body to the file. It then
 * records the MIME type and elapsed time, reports finished and asks DownloadProcessor to route the
 * file onward. Any IOException, including a non-2xx response, reports failed with the cause
 * wrapped in a DownloadError.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessor;
import com.ss.android.socialbase.downloader.error.DownloadError;
import com.ss.android.socialbase.downloader.listener.DownloadStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fetches one URL over HTTP into savePath/name on the shared executor and reports each status
 * change: running, then finished (-3) or failed.
 */
public class DownloadTask {

    private static final int STATUS_RUNNING = 1;
    private static final int STATUS_FAILED = -1;
    private static final int STATUS_FINISHED = -3;
    /**
     * Ids start at 1, and the atomic counter keeps them distinct when tasks are built on several
     * threads.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final DownloadInfo info;
    private DownloadStatusListener statusListener;

    public DownloadTask(String url, String savePath, String name, String packageName) {
        this.url = url;
        this.info = new DownloadInfo(NEXT_ID.getAndIncrement(), savePath, name, packageName);
    }

    public DownloadInfo getDownloadInfo() {
        return info;
    }

    public void setStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void download() {
        DownloadEnvironment.getExecutor().execute(this::fetch);
    }

    private void fetch() {
        long start = System.currentTimeMillis();
        changeStatus(STATUS_RUNNING, null);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any code outside 200 to 299 becomes an IOException so it takes the same failed path:
            // a 404 ends as status -1 with a DownloadError whose cause message contains 404.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP status " + code + " for " + url);
            }
            File file = new File(info.getSavePath(), info.getName());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            String contentType = connection.getContentType();
            // Keeps only the media type before any parameters, so
            // "application/vnd.android.package-archive; charset=x" becomes
            // "application/vnd.android.package-archive".
            info.setMimeType(contentType == null ? null : contentType.split(";")[0].trim());
            info.setDownloadTime(System.currentTimeMillis() - start);
            // Finished is reported before the processor runs, so status listeners hear -3 before
            // any completion event.
            changeStatus(STATUS_FINISHED, null);
            DownloadProcessor.getInstance(DownloadEnvironment.getAppContext()).onDownloadFinished(info);
        } catch (IOException e) {
            info.setDownloadTime(System.currentTimeMillis() - start);
            changeStatus(STATUS_FAILED, new DownloadError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The status is stored on the info before the listener is called, so a listener that reads
     * info.getStatus() sees the new value.
     */
    private void changeStatus(int status, DownloadError error) {
        info.setStatus(status);
        if (statusListener != null) {
            statusListener.onStatusChanged(info, error, status);
        }
    }
}

/*
 * Moves install work for one download onto the shared download executor, so whoever runs this task
 * returns at once.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AsyncInstallTask implements Runnable {

    final AppInstallHandler handler;
    final DownloadInfo info;

    AsyncInstallTask(AppInstallHandler handler, DownloadInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void run() {
        // The runner is given this task, which carries the handler and the download info.
        DownloadEnvironment.getExecutor().execute(new InstallRunner(this));
    }
}

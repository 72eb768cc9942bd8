package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Hands an InstallRunner to the shared download executor, so whoever runs this task returns at
 * once.
 */
public class AsyncInstallTask implements Runnable {

    final AppInstallHandler handler;
    final DownloadInfo task;

    AsyncInstallTask(AppInstallHandler handler, DownloadInfo task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        DownloadEnvironment.getExecutor().execute(new InstallRunner(this));
    }
}

package com.ss.android.socialbase.appdownloader;

/**
 * Has an AsyncInstallTask's handler install the task's download.
 */
public class InstallRunner implements Runnable {

    final AsyncInstallTask task;

    InstallRunner(AsyncInstallTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.handler.install(task.info);
    }
}

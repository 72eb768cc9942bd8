/*
 * Reads the package name out of a downloaded APK archive and reports it to two optional observers.
 * The task finds the file from the download's save path and name, and asks the platform package
 * manager to parse it. It then passes the name, with event code 3, first to the listener and then
 * to the event handler, each only when non-null.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

public class ApkPackageResolveTask implements Runnable {

    final DownloadHandlerService service;
    final DownloadInfo info;
    final DownloadListener listener;
    final DownloadEventHandler callback;

    ApkPackageResolveTask(final DownloadHandlerService service, final DownloadInfo info, DownloadListener listener, final DownloadEventHandler callback) {
        this.service = service;
        this.info = info;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            final File file = new File(info.getSavePath(), info.getName());
            // A missing file ends the task silently, so neither observer is notified.
            if (!file.exists()) {
                return;
            }

            // Without an app context no parse is attempted, and the observers receive an empty
            // name.
            Context context = DownloadEnvironment.getAppContext();
            // Package name of the downloaded archive, empty when it cannot be parsed
            final PackageInfo packageInfo = context != null ?
                    context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageInfoFlags.getArchiveFlags()) : null;
            final String packageName = packageInfo != null ? packageInfo.packageName : "";
            if (listener != null) {
                listener.onStatusEvent(info.getId(), 3, packageName, -3, info.getDownloadTime());
            }

            if (callback != null) {
                callback.onDownloadEvent(3, info, packageName, "");
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, including one thrown by the listener, which
            // also means the handler is skipped.
            e.printStackTrace();
        }
    }
}

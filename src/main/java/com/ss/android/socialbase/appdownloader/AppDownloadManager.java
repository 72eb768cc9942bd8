/*
 * Singleton that links the app's listeners to the downloader and starts each download. init stores
 * the app context and starts DownloadHandlerService. addDownloadTask then attaches a
 * StatusForwarder to the task, registers an ActionEventHandler under the task's id in
 * DownloadRegistry, and starts the download through NotificationPermissionHelper. Both listeners
 * live on the shared instance, so setting one later also affects tasks that were added earlier.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.permission.ActionListener;
import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.appdownloader.permission.PermissionCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.error.DownloadError;
import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;
import com.ss.android.socialbase.downloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.logging.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

/**
 * Entry point of the app downloader: sets up the environment, holds the app's listeners and starts
 * downloads once the notification permission has been asked for.
 */
public class AppDownloadManager {

    private static final String TAG = "AppDownloadManager";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and never returns
     * null.
     */
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();

    /**
     * Read when a download finishes, by DownloadCompletionHandler and DownloadHandlerService; null
     * means no global event is sent.
     */
    private DownloadListener downloadListener;
    /**
     * Read through StatusForwarder on every status change; while it is null, changes are dropped.
     */
    private DownloadStatusListener statusListener;

    private AppDownloadManager() {
    }

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Must run before any download finishes or any open event arrives, since DownloadProcessor and
     * event 9 use DownloadEnvironment.getAppContext(). Starting the service without an extra runs
     * its onCreate, which registers the MIME types, and its onStartCommand then does nothing else.
     */
    public void init(Context context) {
        DownloadEnvironment.init(context);
        context.startService(new Intent(context, DownloadHandlerService.class));
    }

    public void addDownloadTask(Activity activity, DownloadTask task, ActionListener listener) {
        task.setStatusListener(new StatusForwarder(this));
        // Keyed by the download id, which is how DownloadCompletionHandler and
        // DownloadHandlerService find this handler later.
        DownloadRegistry.getInstance(activity).setEventHandler(task.getDownloadInfo().getId(), new ActionEventHandler(listener));
        // This comes last because onGranted can run inside requestPermission when notifications
        // are already on, and the download must not start before its listeners are attached.
        NotificationPermissionHelper.requestPermission(activity, new DownloadStarter(task.getDownloadInfo().getName(), task));
    }

    private static class StatusForwarder implements DownloadStatusListener {
        /**
         * Holds the manager, not the listener, so statusListener is read at call time and a later
         * setter still takes effect.
         */
        final AppDownloadManager manager;

        StatusForwarder(AppDownloadManager manager) {
            this.manager = manager;
        }

        @Override
        public void onStatusChanged(DownloadInfo info, DownloadError error, int status) {
            if(this.manager.statusListener != null) {
                this.manager.statusListener.onStatusChanged(info, error, status);
            }

        }
    }

    private static class DownloadStarter implements PermissionCallback {
        final String name;
        final DownloadTask task;

        DownloadStarter(String name, DownloadTask task) {
            this.name = name;
            this.task = task;
        }

        /**
         * The download starts whether permission is granted or denied; the request only gives the
         * user a chance to turn notifications on first.
         */
        public void onGranted() {
            Logger.debug(TAG, "notification permission granted, start download :" + this.name);
            this.task.download();
        }

        public void onDenied() {
            Logger.debug(TAG, "notification permission denied, start download :" + this.name);
            this.task.download();
        }
    }

    private static class ActionEventHandler implements DownloadEventHandler {
        final ActionListener listener;

        ActionEventHandler(ActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDownloadEvent(int type, DownloadInfo info, String name, String extra) {
            // Types 1, 3, 5, 6 and 7 report the info's status and download time, 8 reports a
            // package event, 9 opens with the app context, and 10 passes the whole info, while 2,
            // 4 and any other value are ignored. For example, DownloadCompletionHandler sends type
            // 1 with the archive's package name, which leads to onStatus(1, packageName, status,
            // downloadTime).
            switch(type) {
                case 1:
                case 3:
                case 5:
                case 6:
                case 7:
                    this.listener.onStatus(type, name, info.getStatus(), info.getDownloadTime());
                    return;
                case 2:
                case 4:
                default:
                    return;
                case 8:
                    this.listener.onPackageEvent(type, info.getPackageName(), name, extra);
                    return;
                case 9:
                    this.listener.onOpen(DownloadEnvironment.getAppContext(), name);
                    return;
                case 10:
                    this.listener.onDownloadInfo(info);
            }
        }

        @Override
        public boolean isEnabled(boolean flag) {
            return this.listener.isEnabled(flag);
        }

        @Override
        public String getIdentifier() {
            return this.listener.getIdentifier();
        }
    }
}

package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.permission.ActionListener;
import com.ss.android.socialbase.appdownloader.permission.DownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.listener.DownloadStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadTask;

/**
 * Entry point of the app downloader: sets up the environment, holds the app's listeners and starts
 * downloads once the notification permission has been asked for.
 */
public class AppDownloadManager {

    private static final String TAG = "AppDownloadManager";
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();

    private DownloadListener downloadListener;
    private DownloadStatusListener statusListener;

    private AppDownloadManager() {
    }

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    static String getTag() {
        return TAG;
    }

    static DownloadStatusListener getStatusListener(AppDownloadManager manager) {
        return manager.statusListener;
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

    public void init(Context context) {
        DownloadEnvironment.init(context);
        context.startService(new Intent(context, DownloadHandlerService.class));
    }

    public void addDownloadTask(Activity activity, DownloadTask task, ActionListener listener) {
        task.setStatusListener(new AppDownloadManager$1(this));
        DownloadRegistry.getInstance(activity).setEventHandler(task.getDownloadInfo().getId(), new AppDownloadManager$3(this, listener));
        NotificationPermissionHelper.requestPermission(activity, new AppDownloadManager$2(this, task.getDownloadInfo().getName(), task));
    }
}

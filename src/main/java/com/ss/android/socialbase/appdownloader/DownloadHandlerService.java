package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadRegistry;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Registers the MIME types to handle when created; for each finished download it is started with,
 * reports the archive's package name and hands the archive to the installer.
 */
public class DownloadHandlerService extends Service {

    static final String EXTRA_DOWNLOAD_INFO = "download_info";

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadEnvironment.getExecutor().execute(new PluginMimeRegisterTask(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadInfo info = intent == null ? null : (DownloadInfo) intent.getSerializableExtra(EXTRA_DOWNLOAD_INFO);
        if (info != null) {
            DownloadEnvironment.getExecutor().execute(new ApkPackageResolveTask(this, info,
                    AppDownloadManager.getInstance().getDownloadListener(),
                    DownloadRegistry.getInstance(this).getEventHandler(info.getId())));
            new AsyncInstallTask(new AppInstallHandler(this), info).run();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

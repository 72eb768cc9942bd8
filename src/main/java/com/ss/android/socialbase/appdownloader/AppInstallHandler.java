package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

/**
 * Starts the system installer for a downloaded archive, or, when this app may not install apps,
 * the screen that allows it to.
 */
public class AppInstallHandler {

    private final Context context;

    AppInstallHandler(Context context) {
        this.context = context;
    }

    void install(DownloadInfo info) {
        Intent intent;
        if (new DefaultInstallChecker().isAllowed(context)) {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(
                    Uri.fromFile(new File(info.getSavePath(), info.getName())), "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

/*
 * Registers two MIME types, the standard Android APK type and a plugin marker, with the
 * DownloadProcessor instance for the app context, as a background Runnable.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.downloader.DownloadEnvironment;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessor;

import java.util.ArrayList;
import java.util.List;

public class PluginMimeRegisterTask implements Runnable {

    final DownloadHandlerService service;

    PluginMimeRegisterTask(DownloadHandlerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // A fresh list is built on each run, and both entries go to handleMimeTypes in a
            // single call.
            List<String> mimeTypes = new ArrayList<>();
            mimeTypes.add("application/vnd.android.package-archive");
            mimeTypes.add("mime_type_plugin");
            DownloadProcessor
                    .getInstance(DownloadEnvironment.getAppContext())
                    .handleMimeTypes(mimeTypes);
        } catch (Exception e) {
            // Any exception from getInstance or handleMimeTypes is printed and swallowed rather
            // than reaching the executing thread.
            e.printStackTrace();
        }
    }
}

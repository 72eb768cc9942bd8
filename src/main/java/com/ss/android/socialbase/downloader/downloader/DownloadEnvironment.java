package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app context and the one executor that every download and download task shares. Tasks run
 * in the order they are handed in.
 */
public final class DownloadEnvironment {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile Context appContext;

    private DownloadEnvironment() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}

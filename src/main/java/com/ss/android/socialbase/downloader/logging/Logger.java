/*
 * Sends each debug message straight to Log.d under the caller's tag.
 */
package com.ss.android.socialbase.downloader.logging;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}

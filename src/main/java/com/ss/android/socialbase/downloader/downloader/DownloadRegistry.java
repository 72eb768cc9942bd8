/*
 * Maps download ids to event handlers in one process-wide concurrent map. AppDownloadManager fills
 * it when a task is added, and the completion path looks handlers up by the same id.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.listener.DownloadEventHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The event handler of each download, by download id.
 */
public final class DownloadRegistry {

    private static final DownloadRegistry INSTANCE = new DownloadRegistry();

    private final Map<Integer, DownloadEventHandler> eventHandlers = new ConcurrentHashMap<>();

    private DownloadRegistry() {
    }

    /**
     * The context is not read, so every caller gets the same registry.
     */
    public static DownloadRegistry getInstance(Context context) {
        return INSTANCE;
    }

    public DownloadEventHandler getEventHandler(int id) {
        return eventHandlers.get(id);
    }

    /**
     * A second handler for the same id replaces the first.
     */
    public void setEventHandler(int id, DownloadEventHandler handler) {
        eventHandlers.put(id, handler);
    }
}

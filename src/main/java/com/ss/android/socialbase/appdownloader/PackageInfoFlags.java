package com.ss.android.socialbase.appdownloader;

/**
 * Flags for reading a downloaded archive; only its package name is read, so none are needed.
 */
final class PackageInfoFlags {

    private PackageInfoFlags() {
    }

    static int getArchiveFlags() {
        return 0;
    }
}

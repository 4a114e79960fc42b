/*
 * Loads the 7-Zip-JBinding native library and initializes SevenZip at most once per process. The
 * method is synchronized and checks the volatile loaded flag. A failure is logged and rethrown as
 * a RAR_FAILED ArchiveException, and loaded stays false, so a later call tries again.
 */
package app.archive;

import net.sf.sevenzipjbinding.SevenZip;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import logging.AppLog;

public final class NativeLoader {
    public static volatile boolean loaded;
    public static final NativeLoader INSTANCE = new NativeLoader();

    public final synchronized void loadNative() throws ArchiveException {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary("7-Zip-JBinding");
            SevenZip.initLoadedLibraries();
            loaded = true;
            AppLog.info("RAR", "Native 7-Zip loaded");
        } catch (Throwable th) {
            AppLog.error("RAR", "Native 7-Zip load failed", th);
            throw new ArchiveException(ErrorKind.RAR_FAILED, "Native 7-Zip is not available: " + th.getMessage(), th);
        }
    }
}

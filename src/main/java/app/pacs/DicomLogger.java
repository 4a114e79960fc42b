/*
 * Receives a level, a logger name, a message and a throwable from the DICOM library, and writes
 * one app-log line tagged DICOM that is prefixed by the logger name.
 */
package app.pacs;

import org.slf4j.event.Level;
import h7.g_2;
import i7.k_2;
import logging.AppLog;
import u6.p_2;

// Forwards DICOM library log events to the app log.
public final class DicomLogger implements g_2 {
    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        Level level = (Level) obj;
        String logger = (String) obj2;
        String message = (String) obj3;
        Throwable throwable = (Throwable) obj4;
        k_2.f("level", level);
        k_2.f("logger", logger);
        k_2.f("message", message);
        // In slf4j's Level order ERROR is 0 and WARN is 1, and those two keep the throwable; INFO,
        // DEBUG and TRACE all go to debug and drop it.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            AppLog.error("DICOM", logger + ": " + message, throwable);
        } else if (ordinal != 1) {
            AppLog.debug("DICOM", logger + ": " + message);
        } else {
            AppLog.warn("DICOM", logger + ": " + message, throwable);
        }
        return p_2.a;
    }
}

package app.pacs;

import org.slf4j.event.Level;
import h7.g_2;
import i7.k_2;
import logging.AppLog;
import u6.p_2;

import java.util.concurrent.ExecutorService;

// Forwards DICOM library log events to the app log.
public final class DicomLogger implements g_2 {
    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        Level level = (Level) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Throwable th = (Throwable) obj4;
        k_2.f("level", level);
        k_2.f("logger", str);
        k_2.f("message", str2);
        // Routing depends on Level ordinals: 0 goes to error, 1 to warn, anything else to debug.
        // Reordering Level changes this mapping.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            ExecutorService executorService = AppLog.executor;
            AppLog.error("DICOM", str + ": " + str2, th);
        } else if (ordinal != 1) {
            ExecutorService executorService2 = AppLog.executor;
            // The throwable is dropped for debug-level events.
            AppLog.debug("DICOM", str + ": " + str2);
        } else {
            ExecutorService executorService3 = AppLog.executor;
            AppLog.warn("DICOM", str + ": " + str2, th);
        }
        return p_2.a;
    }
}

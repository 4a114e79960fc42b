/*
 * Turns DICOM debug tracing on or off from a Boolean: it sets two static fields in
 * ViewerComponentsKt, gives one ServerConnection's transport and dispatcher a shared trace
 * callback or none, and logs the new state.
 */
package app.pacs;

import app.ui.util.ViewerComponentsKt;
import h7.e_2;
import i7.a_2;
import logging.AppLog;
import trace.TraceCallback;
import u6.p_2;

import java.util.concurrent.ExecutorService;

public final class DebugLoggingSetter extends a_2 implements e_2 {
    public DebugLoggingSetter(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    // Switches DICOM-level tracing on or off for the library, the transport and the dispatcher.
    @Override
    public final Object f(Object obj, Object obj2) {
        boolean enabled = (Boolean) obj;
        ServerConnection serverConnection = (ServerConnection) this.d;
        serverConnection.getClass();
        // These two fields are static, so the switch reaches every reader of them, not only this
        // connection.
        ViewerComponentsKt.dicomLogging = enabled;
        ViewerComponentsKt.dicomLogSink = enabled ? new DicomLogger() : null;
        serverConnection.transport.traceCallback = enabled ? new TraceCallback(7) : null;
        // Copied after the transport is set, so both hold the same callback instance, or both hold
        // null.
        serverConnection.dispatcher.traceCallback = serverConnection.transport.traceCallback;
        ExecutorService executorService = AppLog.executor;
        AppLog.info("PACS", "DICOM debug logging ".concat(enabled ? "ON" : "off"));
        return p_2.a;
    }
}

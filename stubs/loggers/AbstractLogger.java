// Stand-in for an SLF4J abstract logger under an invented package: the real
// org.slf4j.helpers.LegacyAbstractLogger, whose normalized calls reach log(level, message,
// arguments, throwable) without the marker.
package loggers;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public abstract class AbstractLogger extends org.slf4j.helpers.LegacyAbstractLogger implements o8.c_2 {

    public abstract void log(Level level, String message, Object[] params, Throwable throwable);

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String message, Object[] arguments, Throwable throwable) {
        log(level, message, arguments, throwable);
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }
}

/*
 * Adapts an SLF4J-style logger onto the viewer's DicomLogger sink. Every level reports as enabled
 * only while the global dicomLogging flag is on and a sink is registered. log() itself checks only
 * for a sink, then expands "{}" placeholders from params and hands the level, short logger name,
 * text and throwable to it. Because the sink is re-read from ViewerComponentsKt on each call,
 * registering or replacing it takes effect without rebuilding the logger.
 */
package app.dicom.report;

import java.util.HashMap;

import app.pacs.DicomLogger;
import app.compose.AppHelpers;
import app.ui.util.ViewerComponentsKt;

import kotlin.text.StringsKt;

import org.slf4j.event.Level;

import loggers.AbstractLogger;

/**
 * Logger that fills "{}" placeholders and forwards messages to the app's log sink.
 */
public final class LoggerAdapter extends AbstractLogger {
    public LoggerAdapter(String name) {
        this.name = name;
    }

    /**
     * Trace through warn are enabled only once dicomLogging is set and dicomLogSink is non-null.
     * Error follows the same rule.
     */
    @Override
    public final boolean isTraceEnabled() {
        if (ViewerComponentsKt.dicomLogging && ViewerComponentsKt.dicomLogSink != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        if (ViewerComponentsKt.dicomLogging && ViewerComponentsKt.dicomLogSink != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        if (ViewerComponentsKt.dicomLogging && ViewerComponentsKt.dicomLogSink != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        if (ViewerComponentsKt.dicomLogging && ViewerComponentsKt.dicomLogSink != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return ViewerComponentsKt.dicomLogging && ViewerComponentsKt.dicomLogSink != null;
    }

    @Override
    public final void log(Level level, String message, Object[] params, Throwable throwable) {
        String message2;
        String message3;
        // Reading the global into a local once means the null check and the later call see the
        // same sink.
        DicomLogger sink = ViewerComponentsKt.dicomLogSink;
        if (sink == null) {
            return;
        }
        String unwrapped = message;
        format:
        {
            if (unwrapped == null) {
                message2 = unwrapped;
            } else {
                if (params != null) {
                    // Sized as the message length plus 50 characters of room for argument text.
                    StringBuilder sb = new StringBuilder(unwrapped.length() + 50);
                    // i is the read position in the message; i2 indexes the next argument in
                    // params.
                    int i = 0;
                    int i2 = 0;
                    while (i2 < params.length) {
                        int indexOf = message.indexOf("{}", i);
                        if (indexOf == -1) {
                            // No more placeholders: the rest of the message is taken as is
                            if (i == 0) {
                                // Nothing has been copied yet, so the original string is returned
                                // unchanged; e.g. "done" with one argument yields "done" and the
                                // argument is dropped.
                                message3 = unwrapped;
                            } else {
                                message3 = sb.append(unwrapped, i, message.length()).toString();
                            }
                            message2 = message3;
                            break format;
                        } else if (indexOf != 0 && message.charAt(indexOf - 1) == '\\') {
                            if (indexOf < 2 || message.charAt(indexOf - 2) != '\\') {
                                // Escaped placeholder: emit it literally and reuse the argument
                                sb.append(unwrapped, i, indexOf - 1);
                                sb.append('{');
                                // Resuming at "}" and undoing the coming i2++ keeps the same
                                // argument for the next placeholder; e.g. "a \{} b {}" with x
                                // gives "a {} b x".
                                i = indexOf + 1;
                                i2--;
                            } else {
                                // Double backslash: the copy stops before the second backslash, so
                                // one backslash is kept and the placeholder is filled; "\\{}" with
                                // x gives "\x".
                                sb.append(unwrapped, i, indexOf - 1);
                                AppHelpers.appendDeepString(sb, params[i2], new HashMap());
                                i = indexOf + 2;
                            }
                        } else {
                            sb.append(unwrapped, i, indexOf);
                            AppHelpers.appendDeepString(sb, params[i2], new HashMap());
                            i = indexOf + 2;
                        }
                        i2++;
                    }
                    // Reached when the arguments run out; the remaining text, including any
                    // unfilled "{}", is appended verbatim.
                    unwrapped = sb.append(unwrapped, i, message.length()).toString();
                    message2 = unwrapped;
                } else {
                    message2 = unwrapped;
                }
            }
        }
        // Only the part after the last dot is sent; e.g. "app.dicom.Foo" becomes "Foo", and a name
        // without a dot is used whole.
        String substringAfterLast = StringsKt.substringAfterLast(this.name, '.', this.name);
        sink.k(level, substringAfterLast, message2, throwable);
    }
}

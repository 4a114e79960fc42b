package app.error;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

/** The kind of a failure met while opening a source, for the message the screen shows. */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    /** An ArchiveException stays as it is (or as the first one among its causes); other failures get the kind that fits them. */
    public static ArchiveException classify(Throwable th) {
        for (Throwable t = th; t != null; t = t.getCause()) {
            if (t instanceof ArchiveException) {
                return (ArchiveException) t;
            }
        }
        String message = th.getMessage();
        ErrorKind kind;
        if (th instanceof OutOfMemoryError) {
            kind = ErrorKind.OUT_OF_MEMORY;
        } else if (th instanceof SecurityException || th instanceof AccessDeniedException) {
            kind = ErrorKind.PERMISSION_DENIED;
        } else if (th instanceof FileNotFoundException || th instanceof NoSuchFileException) {
            kind = message != null && message.contains("EACCES") ? ErrorKind.PERMISSION_DENIED : ErrorKind.SOURCE_NOT_FOUND;
        } else if (th instanceof UnknownHostException || th instanceof ConnectException || th instanceof NoRouteToHostException
                || th instanceof SocketTimeoutException) {
            kind = ErrorKind.NETWORK_ERROR;
        } else if (th instanceof IOException) {
            kind = message != null && (message.contains("ENOSPC") || message.contains("No space left")) ? ErrorKind.NO_SPACE : ErrorKind.IO_ERROR;
        } else {
            kind = ErrorKind.UNKNOWN;
        }
        return new ArchiveException(kind, message, th);
    }
}

package archive.error;

import i7.k_2;

import java.io.IOException;

public final class ArchiveException extends IOException {
    public static final int DEFAULT_FLAGS = 0;
    public final ErrorKind kind;
    public final String message;

    /** The Kotlin callers' forms, with the message and the cause left out. */
    public ArchiveException(ErrorKind errorKind) {
        this(errorKind, null, (Throwable) null);
    }

    public ArchiveException(ErrorKind errorKind, String str) {
        this(errorKind, str, (Throwable) null);
    }

    public ArchiveException(ErrorKind errorKind, String str, int flags) {
        // Bit 2 of the flags marks the message as omitted.
        this(errorKind, (flags & 2) != 0 ? null : str, (Throwable) null);
    }

    /**
     * With a null message, getMessage() falls back to the kind's name, for example "IO_ERROR",
     * while the message field stays null.
     */
    public ArchiveException(ErrorKind errorKind, String str, Throwable th) {
        super(str == null ? errorKind.name() : str, th);
        k_2.f("kind", errorKind);
        this.kind = errorKind;
        this.message = str;
    }

    /** The message as given, null when none was. */
    public String getDetail() {
        return message;
    }

    /** The failure as the user sees it (app.error.ErrorClassifier); a cancellation stays as it is. */
    public static Throwable from(Throwable e) {
        return e instanceof java.util.concurrent.CancellationException ? e : app.error.ErrorClassifier.classify(e);
    }
}

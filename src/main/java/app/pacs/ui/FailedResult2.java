/*
 * Value holder for a failed server outcome whose equality, hash and text form all derive from the
 * single error field.
 */
package app.pacs.ui;

import app.dicom.report.PacsException;

/**
 * Failed outcome carrying the error that caused it.
 */
public final class FailedResult2 implements ServerResult {
    public final PacsException error;

    public FailedResult2(PacsException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailedResult2)) return false;
        FailedResult2 that = (FailedResult2) o;
        if (!i7.Intrinsics.a(error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also compares error alone, so equal failures hash alike.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + error + ")";
    }
}

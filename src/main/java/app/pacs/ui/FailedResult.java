/*
 * Wraps a PacsException as one ServerResult case. Equality, hashing and text all derive from that
 * single error.
 */
package app.pacs.ui;

import app.dicom.report.PacsException;

public final class FailedResult implements ServerResult {
    public final PacsException error;

    public FailedResult(PacsException error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult)) return false;
        if (!i7.k_2.a(error, ((FailedResult) other).error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor stores error as given, so a FailedResult built with null throws
        // NullPointerException here.
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + error + ")";
    }
}

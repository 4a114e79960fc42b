/*
 * A PacsSource value that wraps one PacsException.
 */
package app.pacs.ui;

import app.dicom.report.PacsException;

public final class PacsFailed implements PacsSource {

    public final PacsException error;

    public PacsFailed(PacsException error) { this.error = error; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsFailed)) return false;
        PacsFailed other = (PacsFailed) o;
        // Equality of two failures rests entirely on i7.k_2.a applied to their errors.
        if (!i7.k_2.a(error, other.error)) return false;
        return true;
    }
    /**
     * The hash and the text form both come straight from the wrapped error.
     */
    @Override public int hashCode() { return error.hashCode(); }
    @Override public String toString() { return "Failed(error=" + error + ")"; }
}

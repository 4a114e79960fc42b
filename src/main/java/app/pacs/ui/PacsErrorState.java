/*
 * Wraps a PacsException as an ErrorState value, so that equality and hashing depend only on the
 * wrapped error and the printed form reads Pacs(error=...).
 */
package app.pacs.ui;

import app.dicom.report.PacsException;

public final class PacsErrorState implements ErrorState {
    public final PacsException error;

    public PacsErrorState(PacsException pacsException) {
        this.error = pacsException;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacsErrorState)) {
            return false;
        }
        PacsErrorState pacsErrorState = (PacsErrorState) obj;
        // Same type is not enough; two states are equal only when this comparison of their errors
        // passes.
        if (!i7.k_2.a(this.error, pacsErrorState.error)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Pacs(error=" + this.error + ")";
    }
}

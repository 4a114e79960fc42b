/*
 * Carries one UiError as a local ErrorState, with equality, hashing and text all taken from that
 * error alone.
 */
package app.pacs.ui;

import app.ui2.UiError;
import kotlin.jvm.internal.Intrinsics;

/** A local error, wrapping a [UiError]. */
public final class LocalError implements ErrorState {
    public final UiError error;

    public LocalError(UiError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalError)) {
            return false;
        }
        LocalError localError = (LocalError) other;
        if (!Intrinsics.areEqual(error, localError.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error must be non-null here. equals, by contrast, compares through Intrinsics.areEqual,
        // which accepts null.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Local(error=" + error + ")";
    }
}

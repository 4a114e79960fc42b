/*
 * Immutable value pairing a message id with an optional detail text; equality and hashing both use
 * the two fields, and a null detail matches only another null.
 */
package app.ui2;

import i7.Intrinsics;

public final class UiError {
    public final String detail;
    public final int messageId;

    public UiError(int i, String str) {
        this.messageId = i;
        this.detail = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiError)) {
            return false;
        }
        UiError uiError = (UiError) obj;
        if (this.messageId != uiError.messageId) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, uiError.detail);
    }

    public final int hashCode() {
        // A null detail adds 0, so UiError(5, null) hashes to 5 * 31 = 155.
        int hashCode = Integer.hashCode(this.messageId) * 31;
        String str = this.detail;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "UiError(message=" + this.messageId + ", detail=" + this.detail + ")";
    }
}

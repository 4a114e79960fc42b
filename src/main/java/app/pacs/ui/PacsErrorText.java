/*
 * Pairs two int ids, message and hint, as a value object.
 */
package app.pacs.ui;

public final class PacsErrorText {

    public final int message;
    public final int hint;

    public PacsErrorText(int message, int hint) { this.message = message; this.hint = hint; }

    @Override public String toString() { return "PacsErrorText(message=" + message + ", hint=" + hint + ")"; }
    /**
     * Equality requires both ids to match. The hash is 31 times message plus hint, so message 1
     * and hint 2 give 33.
     */
    @Override public int hashCode() { return 31 * Integer.hashCode(message) + Integer.hashCode(hint); }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsErrorText)) return false;
        PacsErrorText other = (PacsErrorText) o;
        return message == other.message && hint == other.hint;
    }
}

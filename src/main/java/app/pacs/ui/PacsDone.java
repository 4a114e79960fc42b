/*
 * A PacsSource value that carries one truncated flag. equals, hashCode and toString use only that
 * flag, so there are exactly two distinct values.
 */
package app.pacs.ui;

public final class PacsDone implements PacsSource {

    public final boolean truncated;

    public PacsDone(boolean truncated) { this.truncated = truncated; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsDone)) return false;
        PacsDone other = (PacsDone) o;
        return truncated == other.truncated;
    }
    @Override public int hashCode() { return Boolean.hashCode(truncated); }
    @Override public String toString() { return "Done(truncated=" + truncated + ")"; }
}

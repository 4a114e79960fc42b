/*
 * A PacsEvent value that carries a long source id for opening a viewer.
 */
package app.pacs.ui;

public final class PacsOpenViewer implements PacsEvent {

    public final long sourceId;

    public PacsOpenViewer(long sourceId) { this.sourceId = sourceId; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsOpenViewer)) return false;
        PacsOpenViewer other = (PacsOpenViewer) o;
        // Equality uses only the id, and the hash comes from Long.hashCode, which folds the high
        // and low 32 bits together.
        return sourceId == other.sourceId;
    }
    @Override public int hashCode() { return Long.hashCode(sourceId); }
    @Override public String toString() { return "OpenViewer(sourceId=" + sourceId + ")"; }
}

/*
 * Immutable progress state holding a count. equals and hashCode depend only on that count, so
 * instances with equal counts are interchangeable as keys, and toString prints the count.
 */
package app.viewer.ui;

public final class VideoExported implements ProgressState {

    public final int count;

    public VideoExported(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoExported)) {
            return false;
        }
        return this.count == ((VideoExported) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return s.v0_2.a("VideoExported(count=", this.count, ")");
    }
}

/*
 * Search event that ends a search, carrying the number of results and whether the list was cut
 * short. Equality and hashing use both fields.
 */
package app.pacs;

public final class Finished implements SearchEvent {
    public final int count;
    public final boolean truncated;

    public Finished(int count, boolean truncated) {
        this.count = count;
        this.truncated = truncated;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Finished)) {
            return false;
        }
        Finished other = (Finished) object;
        if (this.count != other.count) {
            return false;
        }
        return this.truncated == other.truncated;
    }

    public final int hashCode() {
        // Combines as 31*count + truncated's hash. For count 2 and truncated false that is 62 +
        // 1237 = 1299.
        int shifted = Integer.hashCode(this.count) * 31;
        return Boolean.hashCode(this.truncated) + shifted;
    }

    public final String toString() {
        return "Finished(count=" + this.count + ", truncated=" + this.truncated + ")";
    }
}

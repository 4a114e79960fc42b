/*
 * Mutable counter whose equals and hashCode depend only on count, so two instances with equal
 * counts are equal.
 */
package counter;

import util.StringFormat;

public final class DeltaCounter {

    public DeltaCounter() {}
    public int count;

    @Override
    public final int hashCode() {
        // The hash follows count, so change count only while the instance sits outside hashed
        // collections.
        return count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeltaCounter)) return false;
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final String toString() {
        return StringFormat.appendAndBuild(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}

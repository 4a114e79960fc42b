// Stand-in for kotlin.Pair under its shrunk name: first is d, second is e (kotlin-stdlib's Pair is
// final, so this is its own value class, equal and printed as a Pair is).
package u6;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object d;
    public final Object e;

    public h_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    /** The kotlin-stdlib Pair with the same values, for library calls that take one. */
    public static kotlin.Pair toKotlin(Object pair) {
        if (pair instanceof kotlin.Pair) return (kotlin.Pair) pair;
        h_2 p = (h_2) pair;
        return new kotlin.Pair(p.d, p.e);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof h_2)) return false;
        h_2 p = (h_2) other;
        return Objects.equals(d, p.d) && Objects.equals(e, p.e);
    }

    @Override
    public int hashCode() {
        return (d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ')';
    }
}

// Stand-in for the Compose runtime's structuralEqualityPolicy: two values are the same when equal.
package v0;

import java.util.Objects;

public final class n0 {
    public static final n0 i = new n0();

    private n0() {
    }

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

// Stand-in for the Compose runtime's class that R8 merged for Composer.Empty and structuralEqualityPolicy
// (i): the policy finds two values the same when they are equal. The code also reads Empty as a
// runtime.CompositionLocal2, so the class is one (with no default).
package v0;

import java.util.Objects;

public final class n0 extends runtime.CompositionLocal2 implements app.runtime.ComposerEmpty {
    public static final n0 i = new n0("StructuralEqualityPolicy");

    private final String name;

    public n0(String name) {
        super(null);
        this.name = name;
    }

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return name;
    }
}

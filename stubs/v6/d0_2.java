// Stand-in for an R8-merged bucket of kotlin-stdlib functions under its shrunk name (setOf, lazy,
// the set builder's build); each member hands on to kotlin-stdlib.
package v6;

import java.util.Set;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

public final class d0_2 {
    /** build a SetBuilder */
    public static kotlin.collections.builders.SetBuilder b(kotlin.collections.builders.SetBuilder builder) {
        return (kotlin.collections.builders.SetBuilder) builder.build();
    }

    /** lazy */
    public static kotlin.Lazy f(kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** minus: the set without element */
    public static Set g(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** plus: the set with element added */
    public static Set h(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** setOf */
    public static Set k(Object... elements) {
        return SetsKt.setOf(elements);
    }
}

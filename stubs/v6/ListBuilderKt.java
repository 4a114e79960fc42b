// Stand-in for kotlin.collections.CollectionsKt under the name v6.ListBuilderKt (listOf).
package v6;

import java.util.List;

public final class ListBuilderKt {
    public static List listOf(Object... elements) {
        return n_2.p(elements);
    }
}

// Stand-in for an R8-merged static bucket under its shrunk name: b LazyColumn and c LazyRow (every item is
// composed, in one node), d/e kotlin's buildList, f listOf, g Color.copy(alpha) when alpha is given.
package u4;

import androidx.compose.runtime.Composer;
import kotlin.collections.builders.ListBuilder;

public final class i {
    public static void b(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int mask) {
        y.f_2 scope = new y.f_2();
        leaf.Leaf.call(content, scope);
        leaf.Leaf.node(composer, modifier, () -> scope.compose(composer));
    }

    public static void c(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int mask) {
        b(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, mask);
    }

    public static ListBuilder d(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    public static ListBuilder e() {
        return new ListBuilder();
    }

    public static java.util.List f(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static long g(float alpha, long color) {
        return Float.isNaN(alpha) ? color : o1.r_2.b(alpha, color);
    }
}

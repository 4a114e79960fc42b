// Stand-in for an R8-merged kotlin-stdlib bucket under the name lists.FragmentCollapse: the list
// builder of buildList {} (newCollector), and its build (collect); column is LazyColumn (see u4.i).
package lists;

import kotlin.collections.builders.ListBuilder;

public final class FragmentCollapse {
    public static ListBuilder newCollector() {
        return new ListBuilder();
    }

    public static java.util.List collect(ListBuilder builder) {
        return builder.build();
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) */
    public static void column(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        u4.i.b(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, mask);
    }
}

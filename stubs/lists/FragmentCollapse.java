// Stand-in for an R8-merged kotlin-stdlib bucket under the name lists.FragmentCollapse: the list
// builder of buildList {} (newCollector), and its build (collect).
package lists;

import kotlin.collections.builders.ListBuilder;

public final class FragmentCollapse {
    public static ListBuilder newCollector() {
        return new ListBuilder();
    }

    public static java.util.List collect(ListBuilder builder) {
        return builder.build();
    }
}

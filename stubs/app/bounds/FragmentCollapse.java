// Stand-in for an R8-merged kotlin-stdlib bucket under the name app.bounds.FragmentCollapse: the
// set builder of buildSet {}, and its build.
package app.bounds;

import kotlin.collections.builders.SetBuilder;

public final class FragmentCollapse {
    public static SetBuilder newSetBuilder() {
        return new SetBuilder();
    }

    public static java.util.Set build(SetBuilder builder) {
        return builder.build();
    }
}

// Stand-in for kotlin.collections.SetsKt under the name v6.SetsKt, with the shrunk build member.
package v6;

import java.util.Set;

public final class SetsKt {
    /** build a SetBuilder */
    public static Set b(kotlin.collections.builders.SetBuilder builder) {
        return builder.build();
    }
}

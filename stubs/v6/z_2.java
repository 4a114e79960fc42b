// Stand-in for kotlin.collections.MapsKt under its shrunk name; each member hands on to
// kotlin-stdlib.
package v6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class z_2 {
    /** mapCapacity */
    public static int o(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map p(Object pair) {
        return MapsKt.mapOf(u6.h_2.toKotlin(pair));
    }

    /** mapOf */
    public static Map q(Object... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = u6.h_2.toKotlin(pairs[i]);
        }
        return MapsKt.mapOf(real);
    }
}

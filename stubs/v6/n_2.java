// Stand-in for kotlin.collections.CollectionsKt (the Collections.kt builders) under its shrunk
// name; each member hands on to kotlin-stdlib.
package v6;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    /** getLastIndex */
    public static int o(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf */
    public static List p(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull */
    public static ArrayList q(Object... elements) {
        return (ArrayList) CollectionsKt.listOfNotNull(elements);
    }

    /** mutableListOf */
    public static ArrayList r(Object... elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }

    /** throwCountOverflow */
    public static void t() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }
}

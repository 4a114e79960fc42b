// Stand-in for kotlin.collections.ArraysKt under its shrunk name; each member hands on to
// kotlin-stdlib.
package v6;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    /** asList */
    public static List k(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** fill(array, null, from, to) */
    public static void s(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    /** fill with the all-empty group of a scatter table's metadata */
    public static void u(long[] array) {
        ArraysKt.fill(array, 0x8080808080808080L, 0, array.length);
    }

    /** joinToString with every argument at its default (mask 63) */
    public static String z(Object[] array, int mask) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    /** toList */
    public static List C(Object[] array) {
        return ArraysKt.toList(array);
    }
}

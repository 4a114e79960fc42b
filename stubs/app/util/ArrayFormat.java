// Stand-in for kotlin.collections.ArraysKt under the name app.util.ArrayFormat: joinToString with
// every argument at its default.
package app.util;

public final class ArrayFormat {
    public static String joinToString(Object[] array, int mask) {
        return v6.l_2.z(array, mask);
    }
}

// Stand-in for kotlin.collections.ArraysKt under the name v6.ArrayFormat: the same members as l_2.
package v6;

public final class ArrayFormat {
    /** asList */
    public static java.util.List k(Object[] array) {
        return l_2.k(array);
    }
}

// Stand-in for kotlin.collections.ArraysKt under the name lists.ArrayLists (asList).
package lists;

public final class ArrayLists {
    public static java.util.List asList(Object[] array) {
        return v6.l_2.k(array);
    }
}

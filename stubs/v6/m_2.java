// Stand-in for kotlin.collections.CollectionsKt (the _Collections.kt extensions) under its shrunk
// name; each member hands on to kotlin-stdlib.
package v6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Hands each call straight on to kotlin-stdlib's CollectionsKt, apart from N, which applies the
 * default mask itself.
 */
public class m_2 {
    /** distinct */
    public static List D(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List E(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** first */
    public static Object G(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object H(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object I(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString with the default mask of the compiled call: bit 0 separator, 1 prefix,
     * 2 postfix, 5 transform; a set bit takes the default.
     */
    public static String N(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        // Limit and truncation always take their defaults here (no limit, "..."), whatever bits 3
        // and 4 of the mask say.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** last */
    public static Object O(List list) {
        return CollectionsKt.last(list);
    }

    /** firstOrNull */
    public static Object P(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** minOrNull */
    public static Comparable R(Iterable iterable) {
        return (Comparable) CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** minus */
    public static List S(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus */
    public static List U(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** singleOrNull */
    public static Object X(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** sorted */
    public static List Y(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static List Z(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List a0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toDoubleArray */
    public static double[] c0(Collection collection) {
        return CollectionsKt.toDoubleArray(collection);
    }

    /** toIntArray */
    public static int[] d0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toList */
    public static List e0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList g0(Collection collection) {
        return new ArrayList(collection);
    }

    /** toSet */
    public static Set i0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name collections.CollectionsKt:
// joinToString with the compiled default mask, as v6.m_2.N.
package collections;

public final class CollectionsKt {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return v6.m_2.N(iterable, separator, prefix, postfix, transform, mask);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.CollectionHelpers.
package app.collections;

public final class CollectionHelpers {
    /** joinToString with the compiled default mask, as v6.m_2.N */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return v6.m_2.N(iterable, separator, prefix, postfix, transform, mask);
    }
}

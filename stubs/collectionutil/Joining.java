// Stand-in for kotlin.collections.CollectionsKt under the name collectionutil.Joining: join is
// joinToString with the compiled default mask, as v6.m_2.N.
package collectionutil;

public final class Joining {
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return v6.m_2.N(iterable, separator, prefix, postfix, transform, mask);
    }
}

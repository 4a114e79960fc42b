// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.IterablesKt.
package app.collections;

public final class IterablesKt {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return v6.o_2.v(iterable, defaultSize);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.IterableHelpers:
// sizeOrDefault is collectionSizeOrDefault.
package app.collections;

public final class IterableHelpers {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return v6.o_2.v(iterable, defaultSize);
    }
}

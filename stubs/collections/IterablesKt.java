// Stand-in for kotlin.collections.CollectionsKt under the name collections.IterablesKt:
// sizeOrDefault is collectionSizeOrDefault.
package collections;

public final class IterablesKt {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return v6.o_2.v(iterable, defaultSize);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name collectionutil.IterableSupport:
// sizeOrDefault is collectionSizeOrDefault.
package collectionutil;

public final class IterableSupport {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return v6.o_2.v(iterable, defaultSize);
    }
}

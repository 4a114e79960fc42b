// Stand-in for kotlin.collections.CollectionsKt under the name collections.CollectionsJvm (listOf).
package collections;

public final class CollectionsJvm {
    public static java.util.List listOf(Object... elements) {
        return v6.n_2.p(elements);
    }
}

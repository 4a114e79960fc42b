// Stand-in for kotlin.collections.CollectionsKt under the name collectionutil.ListFactory:
// nonNullList is listOfNotNull.
package collectionutil;

public final class ListFactory {
    public static java.util.List nonNullList(Object... elements) {
        return v6.n_2.q(elements);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.ListHelpers.
package app.collections;

public final class ListHelpers {
    public static java.util.List listOfNotNull(Object... elements) {
        return v6.n_2.q(elements);
    }
}

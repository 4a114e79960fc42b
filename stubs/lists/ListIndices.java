// Stand-in for kotlin.collections.CollectionsKt under the name lists.ListIndices (lastIndex).
package lists;

public final class ListIndices {
    public static int lastIndex(java.util.List list) {
        return v6.n_2.o(list);
    }
}

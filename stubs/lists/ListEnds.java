// Stand-in for kotlin.collections.CollectionsKt under the name lists.ListEnds (last).
package lists;

public final class ListEnds {
    public static Object last(java.util.List list) {
        return v6.m_2.O(list);
    }
}

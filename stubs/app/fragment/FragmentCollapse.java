// Stand-in for an R8-merged kotlin-stdlib bucket under the name app.fragment.FragmentCollapse:
// toEntry is listOf(element).
package app.fragment;

public final class FragmentCollapse {
    public static java.util.List toEntry(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

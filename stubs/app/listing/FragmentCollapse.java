// Stand-in for an R8-merged kotlin-stdlib bucket under the name app.listing.FragmentCollapse:
// listOf(element).
package app.listing;

public final class FragmentCollapse {
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

// Stand-in for kotlin.collections.CollectionsKt under the name v6.CollectionsKt: the shrunk members
// of m_2 and the real names that the callers use, handing on to kotlin-stdlib.
package v6;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt extends m_2 {
    public static List minus(Iterable iterable, Object element) {
        return S(iterable, element);
    }

    public static List plus(Collection collection, Object element) {
        return U(collection, element);
    }
}

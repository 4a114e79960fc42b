// Stand-in for Compose foundation's LazyListScope (its interval content) under its shrunk name: items and
// headers are kept in order, and the list composes every item (nothing is lazy here).
package y;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements lazy.LazyListScope {
    /** The intervals added so far; d counts the items. */
    public final Intervals l = new Intervals();
    /** The indices of sticky headers, or null. */
    public ArrayList m;

    public static final class Intervals {
        public int d;
        public final List<Object[]> list = new ArrayList<>();
    }

    /** items(count, key, contentType, itemContent: (LazyItemScope, index, composer, changed)) */
    public void Z(int count, Object key, Object contentType, Object itemContent) {
        l.list.add(new Object[] {count, key, itemContent, Boolean.TRUE});
        l.d += count;
    }

    /** stickyHeader / item(key, content: (LazyItemScope, composer, changed)) */
    public void X(Object key, Object content) {
        l.list.add(new Object[] {1, key, content, Boolean.FALSE});
        l.d += 1;
    }

    /** item(key, content) with a default mask */
    public static void Y(f_2 scope, Object key, Object content, int mask) {
        scope.X(key, content);
    }

    /** Composes every item, each in a group keyed by its key or index. */
    public void compose(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.lazy.a_2 itemScope = androidx.compose.foundation.lazy.a_2.INSTANCE;
        int index = 0;
        for (Object[] interval : l.list) {
            int count = (Integer) interval[0];
            for (int i = 0; i < count; i++, index++) {
                Object key = interval[1] == null ? null : interval[1] instanceof kotlin.jvm.functions.Function1
                        ? ((kotlin.jvm.functions.Function1) interval[1]).invoke(i) : interval[1];
                composer.R(key == null ? index : key.hashCode());
                if ((Boolean) interval[3]) {
                    ((kotlin.jvm.functions.Function4) interval[2]).invoke(itemScope, i, composer, 0);
                } else {
                    leaf.Leaf.content(interval[2], itemScope, composer);
                }
                composer.p(false);
            }
        }
    }
}

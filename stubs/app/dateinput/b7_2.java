// Stand-in for Compose foundation's LazyDsl items(list, key / contentType) lambda under its shrunk name (R8
// merged, kind is its case): for an index it gives selector(list[index]),
// or selector(index, list[index]) for itemsIndexed.
package app.dateinput;

import java.util.List;

public class b7_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object selector;
    public final int kind;
    public final List list;

    public b7_2(Object selector, int kind, List list) {
        this.selector = selector;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return selector instanceof kotlin.jvm.functions.Function2
                ? ((kotlin.jvm.functions.Function2) selector).invoke(i, list.get(i))
                : ((kotlin.jvm.functions.Function1) selector).invoke(list.get(i));
    }
}

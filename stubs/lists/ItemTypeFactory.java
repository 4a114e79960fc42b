// Stand-in for Compose foundation's LazyDsl items(list) contentType lambda under the names
// lists.ItemTypeFactory and lazylist.ItemTypeFactory (R8 merged, kind is its case): for an index it
// reads list[index] and gives the default content type, null.
package lists;

import java.util.List;

public class ItemTypeFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List list;
    public final int kind;

    public ItemTypeFactory(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}

// Stand-in for Compose foundation's LazyDsl items(list) contentType lambda under its shrunk name (R8 merged,
// kind is its case): with no contentType given, every index has the content type null.
package f1;

public class a_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final java.util.List list;
    public final int kind;

    public a_2(java.util.List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

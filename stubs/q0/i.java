// Stand-in for a Material3 composable lambda under its merged shrunk name: kind 3 composes a label and its
// trailing content.
package q0;

public class i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public i(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        leaf.Leaf.content(first, (androidx.compose.runtime.Composer) composer);
        leaf.Leaf.content(second, (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its shrunk name: h is the
// collecting coroutine's context.
package v7;

public class t_2 {
    public final y6.i h;

    public t_2(y6.i collectContext) {
        this.h = collectContext;
    }
}

// Stand-in for a Material3 suspend lambda under its shrunk name: the effect that scrolls a lazy list to the
// selected index (nothing is lazy here, so it moves the list state).
package q0;

public class o2_2 implements h7.e_2<Object, Object, Object> {
    public final int index;
    public final y.r_2 state;

    public o2_2(int index, y.r_2 state, Object completion, int arity) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (index >= 0) {
            state.scrollToItem(index);
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an R8-merged lambda class under its shrunk name; kind 13 is a fling's frame block (value,
// velocity): the value reached is kept in the shared float (nothing scrolls in the stand-in).
package c4;

public final class a_2 implements kotlin.jvm.functions.Function2 {
    private final i7.s_2 last;

    public a_2(i7.s_2 last, Object target, Object scope, int kind) {
        this.last = last;
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        last.d = ((Number) value).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for kotlin.jvm.functions.Function1 under the name h7.Function1: every h7 function of one
// argument is one (c_2 extends it), so the values the code casts to it pass; it is in turn each
// invented name of the same type.
package h7;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, functions.Function1<P1, R>,
        functions.Action1<P1, R>, app.func.Function1<P1, R>, app.functions.Callback<P1, R> {
    default R h(P1 p1) {
        return invoke(p1);
    }
}

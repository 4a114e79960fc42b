// Stand-in for kotlin.jvm.functions.Function0 under the name h7.Function0: every h7 function of no
// arguments is one (a_2 extends it), so the values the code casts to it pass; it is in turn each
// invented name of the same type.
package h7;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>,
        functions.Action<R>, functions.Action0<R>, app.func.Action<R> {
}

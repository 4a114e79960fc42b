// Stand-in for the MatchResult::next function reference of kotlin.text.Regex.findAll under its
// shrunk name: l hands each match on to the next one.
package q7;

public final class g_2 implements h7.c_2<Object, Object> {
    public static final g_2 l = new g_2();

    @Override
    public Object h(Object match) {
        return ((f_2) match).next();
    }
}

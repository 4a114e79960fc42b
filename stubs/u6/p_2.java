// Stand-in for kotlin.Unit under its shrunk name: a is kotlin-stdlib's Unit.INSTANCE.
package u6;

public class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    protected p_2() {
    }
}

// Stand-in for kotlin.Unit under the name u6.Unit: a (from p_2) and INSTANCE are kotlin-stdlib's
// Unit.INSTANCE.
package u6;

public final class Unit extends p_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

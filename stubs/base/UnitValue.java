// Stand-in for kotlin.Unit under the name base.UnitValue: instance is kotlin-stdlib's Unit.INSTANCE.
package base;

public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

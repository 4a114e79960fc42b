// Stand-in for Compose UI's ComposeUiNode setters (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash): each writes one value to a node (f0_2).
package f2;

import kotlin.jvm.functions.Function2;

/**
 * Stores value in the f0_2 field that kind picks; any other kind stores it as an Integer key hash.
 */
public class h_2 implements Function2<Object, Object, Object> {
    public static final int MODIFIER = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;

    public final int kind;

    protected h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        f0_2 n = (f0_2) node;
        switch (kind) {
            case MODIFIER:
                n.modifier = (h1.q_2) value;
                break;
            case MEASURE_POLICY:
                n.measurePolicy = value;
                break;
            case LOCALS:
                n.locals = value;
                break;
            default:
                n.compositeKeyHash = (Integer) value;
        }
        return kotlin.Unit.INSTANCE;
    }
}

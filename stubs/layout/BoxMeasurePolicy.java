// Stand-in for Compose foundation's box measure policy under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class BoxMeasurePolicy {
    public static x.s0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new x.s0_2(null, alignment);
    }
}

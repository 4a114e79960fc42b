// Stand-in for Compose foundation's box measure policy under a name the code uses (see x.p_2).
package app.layout;

public final class BoxLayouts {
    public static app.measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (app.measure.MeasurePolicy) x.p_2.e(alignment, propagateMinConstraints);
    }
}

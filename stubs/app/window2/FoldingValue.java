// Stand-in for androidx.window's FoldingFeature.Type, FoldingFeature.State, FoldingFeature.Orientation and
// FoldingFeature.OcclusionType (Google Maven only) under the one name R8 merged them into: each constant
// stands for itself and prints its description; an instance made from a window backend holds it (a, the
// WindowInfoTracker's backend).
package app.window2;

public final class FoldingValue {
    public static final FoldingValue FOLD = new FoldingValue("FOLD");
    public static final FoldingValue HINGE = new FoldingValue("HINGE");
    public static final FoldingValue FLAT = new FoldingValue("FLAT");
    public static final FoldingValue HALF_OPENED = new FoldingValue("HALF_OPENED");
    public static final FoldingValue HORIZONTAL = new FoldingValue("HORIZONTAL");
    public static final FoldingValue VERTICAL = new FoldingValue("VERTICAL");
    public static final FoldingValue OCCLUSION_NONE = new FoldingValue("NONE");
    public static final FoldingValue OCCLUSION_FULL = new FoldingValue("FULL");

    public final Object a;

    public FoldingValue(Object value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}

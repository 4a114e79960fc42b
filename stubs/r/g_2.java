// Stand-in for an R8 outline under its shrunk name: one step of a generated hashCode, the same as the
// tree's app.dicom.db.HashCombiner.combine, which it hands on to.
package r;

public final class g_2 {
    public static int a(int value, int hash, int multiplier) {
        return app.dicom.db.HashCombiner.combine(value, hash, multiplier);
    }
}

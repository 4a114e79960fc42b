// Stand-in for Compose foundation's ColumnKt under its shrunk name: a is columnMeasurePolicy.
package x;

public final class s_2 {
    public static s0_2 a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new s0_2(verticalArrangement, horizontalAlignment);
    }
}

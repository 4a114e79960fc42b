// Stand-in for Compose foundation's RowKt under its shrunk name: a is rowMeasurePolicy.
package x;

public final class r0_2 {
    public static s0_2 a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return new s0_2(horizontalArrangement, verticalAlignment);
    }
}

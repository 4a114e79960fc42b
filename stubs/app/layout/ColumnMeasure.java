// Stand-in for Compose foundation's column measure policy under a name the code uses (see x.s_2).
package app.layout;

public final class ColumnMeasure {
    public static layout.ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return x.s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}

// Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align): the alignment is kept.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements ui.UiModifier {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }
}

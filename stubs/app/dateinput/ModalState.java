// Stand-in for Material3's SheetState under a name the code uses: whether it skips the half-expanded state.
package app.dateinput;

public class ModalState {
    public final boolean skipPartiallyExpanded;

    public ModalState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}

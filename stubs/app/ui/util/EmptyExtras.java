// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name the code uses.
package app.ui.util;

public final class EmptyExtras {
    public static final app.viewmodel.CreationExtras INSTANCE = app.viewmodel.CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}

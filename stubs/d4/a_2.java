// Stand-in for lifecycle-viewmodel's CreationExtras.Empty under the name the code uses.
package d4;

public final class a_2 {
    public static final app.viewmodel.CreationExtras b = app.viewmodel.CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}

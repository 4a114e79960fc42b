// Stand-in for lifecycle-viewmodel's ViewModelProviders under its shrunk name: d is the key under which
// a view model's key is passed in its creation extras (VIEW_MODEL_KEY).
package f4;

public final class d_2 {
    public static final app.viewmodel.CreationExtras.Key d = new app.viewmodel.CreationExtras.Key() {
    };

    private d_2() {
    }
}

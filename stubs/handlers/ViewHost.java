// Stand-in for Compose UI's ViewRootForTest under an invented name the code uses: the view that hosts a
// composition.
package handlers;

public interface ViewHost {
    android.view.View getView();
}

// Stand-in for Material3's SnackbarHostState under a name the code uses: current() is the snackbar shown now,
// or null. q0.b8_2 and app.dateinput.b8_2 are the same type under the shrunk names; SnackbarState is the one
// made.
package material;

public interface SnackbarHostState {
    default Object current() {
        return null;
    }
}

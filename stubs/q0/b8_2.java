// Stand-in for Material3's SnackbarHostState under its shrunk name (the tree's copy is
// app.dateinput.SerialRequestGate): current() is the snackbar shown now, or null.
package q0;

public interface b8_2 {
    default Object current() {
        return null;
    }
}

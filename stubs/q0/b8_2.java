// Stand-in for Material3's SnackbarHostState under its shrunk name (see material.SnackbarHostState; the
// tree's copy of its suspend API is app.dateinput.SerialRequestGate).
package q0;

public interface b8_2 extends material.SnackbarHostState {
}

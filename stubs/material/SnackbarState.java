// Stand-in for Material3's SnackbarHostState under a name the code uses (see q0.b8_2): the shown snackbar.
package material;

public class SnackbarState implements q0.b8_2 {
    public Object currentSnackbarData;

    @Override
    public Object current() {
        return currentSnackbarData;
    }
}

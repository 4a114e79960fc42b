// Stand-in for Material3's SnackbarHostState as the object made (see SnackbarHostState): the shown snackbar.
package material;

public class SnackbarState implements app.dateinput.b8_2 {
    public Object currentSnackbarData;

    @Override
    public Object current() {
        return currentSnackbarData;
    }
}

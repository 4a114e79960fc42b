// Stand-in for Material3's SnackbarHostState as the object made (see SnackbarHostState): the shown snackbar.
package material;

public class SnackbarState implements app.dateinput.b8_2 {
    /** The message shown now, or null; a state, so the host shows a new one. */
    private final androidx.compose.runtime.SnapshotState<Object> data = new androidx.compose.runtime.SnapshotState<>(null);

    @Override
    public Object current() {
        return data.getValue();
    }

    /** showSnackbar: shows the message (until the next one; nothing times out here). */
    public void showSnackbar(String message) {
        data.setValue(message);
    }
}

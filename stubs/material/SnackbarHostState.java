// Stand-in for Material3's SnackbarHostState under a name the code uses (see SnackbarState).
package material;

public class SnackbarHostState extends SnackbarState {
}

// Stand-in for Material3's SnackbarHostState under the other name the code uses (see q0.b8_2).
package app.dateinput;

public interface b8_2 extends q0.b8_2 {
}

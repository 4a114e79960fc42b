// Stand-in for Material3's TopAppBarDefaults under the other name the code uses (see q0.a9).
package app.dateinput;

public class a9 extends q0.a9 {
}

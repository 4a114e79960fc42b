// Stand-in for Material3's TopAppBar under the other name the code uses (see q0.y_2).
package app.dateinput;

public class y_2 extends q0.y_2 {
}

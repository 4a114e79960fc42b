// Stand-in for Material3's TopAppBarColors under the other name the code uses (see q0.z8).
package app.dateinput;

public class z8 extends q0.z8 {
    public z8(long containerColor) {
        super(containerColor);
    }
}

// Stand-in for Material3's Typography under the other name the code uses (see q0.b9); every typography
// made is one of these.
package app.dateinput;

public class b9 extends material.TypeStyles {
    public b9(Object... stylesAndMask) {
        super(stylesAndMask);
    }
}

// Stand-in for Material3's Surface under the other name the code uses (see q0.o8_2).
package app.dateinput;

public class o8_2 extends q0.o8_2 {
}

// Stand-in for Material3's LocalColorScheme under the other name the code uses (see q0.o1_2).
package app.dateinput;

public class o1_2 extends q0.o1_2 {
}

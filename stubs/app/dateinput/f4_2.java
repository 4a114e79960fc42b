// Stand-in for Material3's Icon under the other name the code uses (see q0.f4_2).
package app.dateinput;

public class f4_2 extends q0.f4_2 {
}

// Stand-in for Material3's LocalTypography under the other name the code uses (see q0.c9).
package app.dateinput;

public class c9 extends q0.c9 {
}
